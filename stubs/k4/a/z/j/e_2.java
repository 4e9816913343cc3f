// Stand-in for RxJava 2's OpenHashSet under its shortened name, over RxJava's own: callers read its
// size (b_4).
package k4.a.z.j;

import io.reactivex.internal.util.OpenHashSet;

public final class e_2<T> {
    private final OpenHashSet<T> values = new OpenHashSet<>();
    /** size */
    public int b_4;

    public boolean add(T value) {
        boolean added = values.add(value);
        b_4 = values.size();
        return added;
    }
}
