// Stand-in for the Facebook SDK's error report ordering under its shortened name.
package e.i.i0.c0.i;

import java.util.Comparator;

public final class c implements Comparator<a> {
    public static final c a = new c();

    @Override
    public int compare(a first, a second) {
        return first.compareTo(second);
    }
}
