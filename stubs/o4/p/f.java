// Stand-in for the Kotlin standard library's collection helpers (ArraysKt, CollectionsKt), merged
// under one shortened name; each method hands on to kotlin-stdlib.
package o4.p;

import java.util.List;

public final class f {
    private f() {
    }

    /** asList */
    public static <T> List<T> c(T[] values) {
        return kotlin.collections.ArraysKt.asList(values);
    }
}
