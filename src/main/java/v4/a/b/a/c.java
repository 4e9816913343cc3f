package v4.a.b.a;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import org.koin.androidx.scope.LifecycleScopeDelegate$2;

public final class c {
    public final LifecycleOwner a_4;
    public v4.a.c.n.b b;

    public c(
        final LifecycleOwner lifecycleOwner,
        final v4.a.c.e.b koinContext,
        Function1 createScope,
        final int mask) {
        v4.a.c.e.b context;
        // Bit 2 selects the default context; bit 4 replaces createScope, so any createScope passed
        // in is ignored.
        if ((mask & 2) != 0) {
            context = v4.a.c.e.a.a;
        } else {
            context = koinContext;
        }
        if ((mask & 4) != 0) {
			createScope = new b(lifecycleOwner);
        }
        this.a_4 = lifecycleOwner;
        v4.a.c.a koin = context.a();
        v4.a.c.i.c logger = koin.c;
        logger.a("setup scope: " + this.b + " for " + this.a_4);
        String id = k4.a.c0.a.M(this.a_4);
        v4.a.c.m.c registry = koin.a;
        // An existing scope with the same id is reused; createScope runs only when none exists.
        v4.a.c.n.b scope = registry.c.get(id);
        if (scope == null) {
			scope = (v4.a.c.n.b) createScope.invoke(koin);
        }
        this.b = scope;
        logger.a("got scope: " + this.b + " for " + this.a_4);
        // The lifecycle observer is registered only after b has been assigned.
        this.a_4.getLifecycle().addObserver(new LifecycleScopeDelegate$2(logger, this));
    }
}
