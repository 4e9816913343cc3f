// Stand-in for RxJava 2's internal Functions under its shortened name (the "k4" build): the default
// error handler (e_4), the empty action (c) and the empty consumer (d) of a subscribe call.
package k4.a.z.b;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class a {
    public static final Consumer<Throwable> e_4 = Functions.ON_ERROR_MISSING;
    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer<Object> d = Functions.emptyConsumer();

    private a() {
    }
}
