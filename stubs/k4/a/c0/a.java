// Stand-in for one merged class of unrelated static helpers under a shortened name (Koin
// helpers moved here by the shrinker); each method hands on to the library.
package k4.a.c0;

import android.content.ComponentCallbacks;

import java.util.HashSet;

public final class a {
    private a() {
    }

    /** Koin addDefinition: adds the definition, replacing an equal one only when it may override. */
    public static void c(HashSet<v4.a.c.f.a<?>> definitions, v4.a.c.f.a<?> definition) {
        if (!definitions.add(definition)) {
            if (!definition.options.override) {
                throw new IllegalStateException("Definition '" + definition + "' try to override existing definition. Please use override option");
            }
            definitions.remove(definition);
            definitions.add(definition);
        }
    }

    /** Koin ComponentCallbacks.getKoin() */
    public static v4.a.c.a G(ComponentCallbacks component) {
        return v4.a.c.e.a.a.a();
    }

    /** Koin ComponentCallbacks.getKoin(), for an activity */
    public static v4.a.c.a K(ComponentCallbacks component) {
        return v4.a.c.e.a.a.a();
    }

    /** Koin getScopeId(): the runtime class name and the identity hash. */
    public static String M(Object owner) {
        return owner.getClass().getName() + "@" + System.identityHashCode(owner);
    }

    /** Koin parametersOf */
    public static v4.a.c.k.a p0(Object... values) {
        return new v4.a.c.k.a(values);
    }
}
