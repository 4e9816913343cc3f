package v4.a.b.a;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class b extends Lambda implements Function1 {
    public final LifecycleOwner a_4;

    public b(final LifecycleOwner owner) {
        super(1);
        this.a_4 = owner;
    }
	
    @Override
    public Object invoke(Object receiver) {
		// Qualified by the owner's runtime class; unlike the fragment variant, it makes no
		// activity link.
		return v4.a.c.a.b((v4.a.c.a) receiver, k4.a.c0.a.M(this.a_4), new v4.a.c.l.c(Reflection.getOrCreateKotlinClass(this.a_4.getClass())), null, 4);
	}
}
