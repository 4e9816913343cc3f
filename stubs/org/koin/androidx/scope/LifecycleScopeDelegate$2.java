// Stand-in for Koin Android's lifecycle observer of a LifecycleScopeDelegate: closes the
// delegate's scope when its owner is destroyed.
package org.koin.androidx.scope;

import i2.q.m;
import i2.q.n;

public final class LifecycleScopeDelegate$2 implements m {
    private final v4.a.c.i.c logger;
    private final v4.a.b.a.c delegate;

    public LifecycleScopeDelegate$2(v4.a.c.i.c logger, v4.a.b.a.c delegate) {
        this.logger = logger;
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(n owner) {
        logger.a("Closing scope: " + delegate.b + " for " + delegate.a_4);
        if (delegate.b != null && !delegate.b.isClosed()) {
            delegate.b.close();
        }
        delegate.b = null;
    }
}
