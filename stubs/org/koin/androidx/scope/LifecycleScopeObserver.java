// Stand-in for Koin Android's lifecycle observer of a LifecycleScopeDelegate: closes the
// delegate's scope when its owner is destroyed.
package org.koin.androidx.scope;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.koin.core.logger.Logger;

public final class LifecycleScopeObserver implements DefaultLifecycleObserver {
    private final Logger logger;
    private final LifecycleScopeDelegate delegate;

    public LifecycleScopeObserver(Logger logger, LifecycleScopeDelegate delegate) {
        this.logger = logger;
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        logger.debug("Closing scope: " + delegate.scope + " for " + delegate.lifecycleOwner);
        if (delegate.scope != null && !delegate.scope.isClosed()) {
            delegate.scope.close();
        }
        delegate.scope = null;
    }
}
