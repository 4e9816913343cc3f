// Stand-in for RxAndroid's AndroidSchedulers under its shortened name (the "k4" build); a() is the
// main-thread scheduler.
package k4.a.v.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
