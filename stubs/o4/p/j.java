// Stand-in for the Kotlin standard library's EmptyList under its shortened name. The field is of the
// raw type, as the shrunk code reads it, so that it stands for an empty list of any element type.
package o4.p;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class j<E> extends AbstractList<E> implements RandomAccess {
    @SuppressWarnings("rawtypes")
    public static final j a_4 = new j<>();

    private j() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
