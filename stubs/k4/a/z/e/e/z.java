// Stand-in for RxJava 2's ObservableJust under its shortened name (the "k4" build).
package k4.a.z.e.e;

import io.reactivex.Observable;

public final class z<T> extends k4.a.i<T> {
    public z(T value) {
        super(Observable.just(value));
    }
}
