/*
 * Passes Java calls straight to Kotlin's collection functions, so Java gets their behaviour
 * unchanged.
 */
package support.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable helpers, for Java. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> T last(List<? extends T> items) {
        // Kotlin's last throws NoSuchElementException on an empty list.
        return CollectionsKt.last(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
