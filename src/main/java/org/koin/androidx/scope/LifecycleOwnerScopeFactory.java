package org.koin.androidx.scope;

import androidx.lifecycle.LifecycleOwner;

import o4.t.b.l;
import o4.t.c.k;
import o4.t.c.w;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.TypeQualifier;

public final class LifecycleOwnerScopeFactory extends k implements l {
    public final LifecycleOwner lifecycleOwner;

    public LifecycleOwnerScopeFactory(final LifecycleOwner owner) {
        super(1);
        this.lifecycleOwner = owner;
    }
	
    @Override
    public Object invoke(Object receiver) {
		// Qualified by the owner's runtime class; unlike the fragment variant, it makes no
		// activity link.
		return Koin.createScope$default((Koin) receiver, KoinScopeComponentKt.getScopeId(this.lifecycleOwner), new TypeQualifier(w.a(this.lifecycleOwner.getClass())), null, 4);
	}
}
