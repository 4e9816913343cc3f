// Stand-in for RxJava 2's ObservableFromCallable under its shortened name (the "k4" build).
package k4.a.z.e.e;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class q<T> extends k4.a.i<T> {
    public q(Callable<? extends T> callable) {
        super(Observable.fromCallable(callable));
    }
}
