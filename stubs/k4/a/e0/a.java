// Stand-in for RxJava 2's Schedulers under its shortened name (the "k4" build); c is the I/O scheduler.
package k4.a.e0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final Scheduler c = Schedulers.io();

    private a() {
    }
}
