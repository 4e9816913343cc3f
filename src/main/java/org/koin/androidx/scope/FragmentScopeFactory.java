/*
 * Builds a fragment's Koin scope when invoked with a Koin instance, keyed by the fragment's scope
 * id and qualified by its runtime class. If the fragment's activity already has a scope in its
 * Koin registry, the new scope is linked to it; otherwise it is returned unlinked.
 */
package org.koin.androidx.scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeFactory extends Lambda implements Function1 {
    public final Fragment fragment;

    public FragmentScopeFactory(Fragment fragment) {
        // Arity 1: invoke takes the Koin instance as its single argument.
        super(1);
        this.fragment = fragment;
    }
	
    @Override
    public Object invoke(Object receiver) {
        Koin koin = (Koin) receiver;
        String scopeId = KoinScopeComponentKt.getScopeId(this.fragment);
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(this.fragment.getClass()));
        Scope activityScope = null;
        // Mask 4 sets bit 2, so the third parameter takes its default and the null passed is
        // ignored.
        Scope scope = Koin.createScope$default(koin, scopeId, qualifier, null, 4);
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Koin activityKoin = ComponentCallbackExtKt.getKoin(activity);
            String activityScopeId = KoinScopeComponentKt.getScopeId(activity);
            ScopeRegistry registry = activityKoin.scopeRegistry;
            // A plain lookup that creates nothing, so an activity without a scope yet gives no
            // link.
            activityScope = registry.scopes.get(activityScopeId);
        }
        // Link the fragment scope to its activity's scope when one exists
        if (activityScope != null) {
            Scope[] scopes = {activityScope};
            if (scope.scopeDefinition.isRoot) {
                throw new IllegalStateException("Can't add scope link to a root scope");
            }
            scope.linkedScopes.addAll(ArraysKt.asList(scopes));
        }
        return scope;
	}
}
