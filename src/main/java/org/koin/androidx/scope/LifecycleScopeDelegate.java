/*
 * Resolves a lifecycle owner's Koin scope once, at construction: it reuses the scope registered
 * under the owner's scope id or else builds one with the factory, keeps it, then registers an
 * observer on the owner's lifecycle that is handed this delegate and the Koin logger.
 */
package org.koin.androidx.scope;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContext;
import org.koin.core.logger.Logger;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public final class LifecycleScopeDelegate {
    public final LifecycleOwner lifecycleOwner;
    public Scope scope;

    public LifecycleScopeDelegate(
        final LifecycleOwner lifecycleOwner,
        final KoinContext koinContext,
        Function1 createScope,
        final int mask) {
        KoinContext context;
        // Default-argument mask: bit 2 swaps in the global context, bit 4 a
        // LifecycleOwnerScopeFactory, so mask 6 ignores both passed values.
        if ((mask & 2) != 0) {
            context = GlobalContext.INSTANCE;
        } else {
            context = koinContext;
        }
        if ((mask & 4) != 0) {
			createScope = new LifecycleOwnerScopeFactory(lifecycleOwner);
        }
        this.lifecycleOwner = lifecycleOwner;
        Koin koin = context.get();
        Logger logger = koin.logger;
        logger.debug("setup scope: " + this.scope + " for " + this.lifecycleOwner);
        String id = KoinScopeComponentKt.getScopeId(this.lifecycleOwner);
        ScopeRegistry registry = koin.scopeRegistry;
        // A registered scope wins, so createScope runs only when the id has none.
        Scope scope = registry.scopes.get(id);
        if (scope == null) {
			scope = (Scope) createScope.invoke(koin);
        }
        this.scope = scope;
        logger.debug("got scope: " + this.scope + " for " + this.lifecycleOwner);
        // The lifecycle observer is registered only after scope has been assigned.
        this.lifecycleOwner.getLifecycle().addObserver(new LifecycleScopeObserver(logger, this));
    }
}
