// Stand-in for one merged class of unrelated static helpers under a shortened name (Kotlin
// helpers moved here by the shrinker); each method hands on to the library.
package k4.a.c0;

import java.util.Comparator;
import java.util.List;

public final class a {
    private a() {
    }

    /** Kotlin compareValues: null sorts first. */
    public static <T extends Comparable<?>> int s(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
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
