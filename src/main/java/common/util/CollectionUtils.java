/*
 * Bridges two Kotlin standard-library helpers so Java code can call them directly.
 */
package common.util;

import java.util.List;

/** Kotlin's collection helpers, for Java. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List<Object> toList(Object[] values) {
        // The list is a fixed-size view backed by the array.
        return kotlin.collections.ArraysKt.asList(values);
    }

    /** Orders nulls first. */
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
