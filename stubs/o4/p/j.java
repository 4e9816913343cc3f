// Stand-in for the Kotlin standard library's EmptyList under its shortened name.
// Raw, as EmptyList is a List<Nothing> that every List<T> takes.
package o4.p;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class j extends AbstractList implements RandomAccess {
    public static final j a_4 = new j();

    private j() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
