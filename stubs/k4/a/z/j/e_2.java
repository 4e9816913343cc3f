// Stand-in for RxJava 2's OpenHashSet under its shortened name: callers read its size (b_4).
package k4.a.z.j;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class e_2<T> {
    private final Set<T> values = new LinkedHashSet<>();
    /** size */
    public int b_4;

    public boolean add(T value) {
        boolean added = values.add(value);
        b_4 = values.size();
        return added;
    }

    public List<T> values() {
        return new ArrayList<>(values);
    }
}
