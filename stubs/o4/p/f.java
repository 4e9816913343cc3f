// Stand-in for the Kotlin standard library's collection helpers (ArraysKt, CollectionsKt), merged
// under one shortened name; each method hands on to kotlin-stdlib.
package o4.p;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f {
    private f() {
    }

    /** asList */
    public static <T> List<T> c(T[] values) {
        return kotlin.collections.ArraysKt.asList(values);
    }

    /** sortedWith */
    public static <T> List<T> H(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** lastOrNull */
    public static <T> T s(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** contains */
    public static <T> boolean e(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** indexOf */
    public static <T> int p(List<? extends T> items, T element) {
        return items.indexOf(element);
    }

    /** getOrNull */
    public static <T> T n(List<? extends T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** filterNotNull */
    public static <T> List<T> i(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** first */
    public static <T> T k(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** plus */
    public static <T> List<T> A(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** toList */
    public static <T> List<T> N(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** take */
    public static <T> List<T> K(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** throwIndexOverflow */
    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> u(T... values) {
        return CollectionsKt.listOf(values);
    }

    /** mutableListOf */
    @SafeVarargs
    public static <T> List<T> x(T... values) {
        return CollectionsKt.mutableListOf(values);
    }
}
