// Stand-in for one merged class of unrelated static helpers under a shortened name (Kotlin
// and Koin helpers moved here by the shrinker); each method hands on to the library.
package k4.a.c0;

import android.content.ComponentCallbacks;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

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

    /** Kotlin compareValues: null sorts first. */
    public static <T extends Comparable<?>> int s(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** Koin parametersOf */
    public static v4.a.c.k.a p0(Object... values) {
        return new v4.a.c.k.a(values);
    }

    /** Kotlin sortWith */
    public static <T> void C0(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }

    /** Kotlin roundToInt */
    public static int u0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Kotlin asList */
    public static <T> List<T> T0(T[] values) {
        return kotlin.collections.ArraysKt.asList(values);
    }

    /** Kotlin listOf, of one element */
    public static <T> List<T> a0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin collectionSizeOrDefault */
    public static int r(Iterable<?> items, int size) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, size);
    }
}
