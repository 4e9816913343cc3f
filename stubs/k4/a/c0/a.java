// Stand-in for one merged class of unrelated static helpers under a shortened name (Kotlin,
// Koin and RxJava helpers moved here by the shrinker); each method hands on to the library.
package k4.a.c0;

import java.util.Comparator;
import java.util.List;

public final class a {
    private a() {
    }

    /** Kotlin sortWith */
    public static <T> void C0(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
