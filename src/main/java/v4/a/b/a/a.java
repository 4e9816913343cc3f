package v4.a.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Returns a scope for the fragment, qualified by its runtime class and linked to its activity's
 * scope when that scope exists.
 */
public final class a extends Lambda implements Function1 {
    public final Fragment a_4;

    public a(Fragment fragment) {
        super(1);
        this.a_4 = fragment;
    }
	
    @Override
    public Object invoke(Object o) {
        v4.a.c.a koin = (v4.a.c.a) o;
        String scopeId = k4.a.c0.a.M(this.a_4);
        Fragment fragment = this.a_4;
        v4.a.c.l.c qualifier = new v4.a.c.l.c(Reflection.getOrCreateKotlinClass(fragment.getClass()));
        v4.a.c.n.b activityScope = null;
        v4.a.c.n.b scope = v4.a.c.a.b(koin, scopeId, qualifier, null, 4);
        FragmentActivity activity = this.a_4.getActivity();
        // An unattached fragment has a null activity, so it gets no link.
        if (activity != null) {
            v4.a.c.a activityKoin = k4.a.c0.a.K(activity);
            String activityScopeId = k4.a.c0.a.M(activity);
            v4.a.c.m.c registry = activityKoin.a;
            activityScope = registry.c.get(activityScopeId);
        }
        // Link the fragment scope to its activity's scope when one exists
        if (activityScope != null) {
            v4.a.c.n.b[] scopes = {activityScope};
            // A root scope cannot take links; this throws even when an activity scope was found.
            if (scope.b_4.d) {
                throw new IllegalStateException("Can't add scope link to a root scope");
            }
            Collection links = scope.d;
            links.addAll(ArraysKt.asList(scopes));
        }
        return scope;
	}
}
