// Stand-in for Koin Android's lifecycle observer of a LifecycleScopeDelegate: closes the
// delegate's scope when its owner is destroyed.
package org.koin.androidx.scope;

import i2.q.m;
import i2.q.n;

import org.koin.core.logger.Logger;

public final class LifecycleScopeObserver implements m {
    private final Logger logger;
    private final LifecycleScopeDelegate delegate;

    public LifecycleScopeObserver(Logger logger, LifecycleScopeDelegate delegate) {
        this.logger = logger;
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(n owner) {
        logger.debug("Closing scope: " + delegate.scope + " for " + delegate.lifecycleOwner);
        if (delegate.scope != null && !delegate.scope.isClosed()) {
            delegate.scope.close();
        }
        delegate.scope = null;
    }
}
