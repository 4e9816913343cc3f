// Stand-in for RxJava 2's ObservableJust under its shortened name (the "a5" build).
package a5.z.e;

import io.reactivex.Observable;

public final class k<T> extends a5.l<T> {
    public k(T value) {
        super(Observable.just(value));
    }
}
