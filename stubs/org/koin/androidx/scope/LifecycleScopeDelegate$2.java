// Stand-in for Koin Android's lifecycle observer of a LifecycleScopeDelegate: closes the
// delegate's scope when its owner is destroyed.
package org.koin.androidx.scope;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleScopeDelegate$2 implements DefaultLifecycleObserver {
    private final v4.a.c.i.c logger;
    private final v4.a.b.a.c delegate;

    public LifecycleScopeDelegate$2(v4.a.c.i.c logger, v4.a.b.a.c delegate) {
        this.logger = logger;
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        logger.a("Closing scope: " + delegate.b + " for " + delegate.a_4);
        if (delegate.b != null && !delegate.b.isClosed()) {
            delegate.b.close();
        }
        delegate.b = null;
    }
}
