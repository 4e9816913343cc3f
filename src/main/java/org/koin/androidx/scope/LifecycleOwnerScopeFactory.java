/*
 * Builds a Koin scope for a lifecycle owner when invoked with the Koin instance as its receiver.
 * The scope's id comes from the owner, and its qualifier comes from the owner's runtime class.
 */
package org.koin.androidx.scope;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class LifecycleOwnerScopeFactory extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;

    /**
     * The owner is kept so that invoke can read its scope id and its runtime class.
     */
    public LifecycleOwnerScopeFactory(final LifecycleOwner owner) {
        super(1);
        this.lifecycleOwner = owner;
    }
	
    @Override
    public Object invoke(Object receiver) {
		// Qualified by the owner's runtime class; unlike the fragment variant, it makes no
		// activity link.
		return Koin.createScope$default((Koin) receiver, KoinScopeComponentKt.getScopeId(this.lifecycleOwner), new TypeQualifier(Reflection.getOrCreateKotlinClass(this.lifecycleOwner.getClass())), null, 4);
	}
}
