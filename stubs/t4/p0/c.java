// Stand-in for OkHttp's internal Util under its shortened name: toImmutableList.
package t4.p0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c {
    private c() {
    }

    public static <T> List<T> x(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
