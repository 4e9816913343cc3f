// Stand-in for RxJava 2's Observable under its shortened name and member names (the "a5" build of
// the library). It is a real io.reactivex.Observable and hands every operator on to it.
package a5;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

public class l<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public l(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** zip */
    public static <T1, T2, R> l<R> T(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
                                     BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new l<>(Observable.zip(first, second, zipper));
    }

    /** doOnNext */
    public final l<T> p(io.reactivex.functions.Consumer<? super T> consumer) {
        return new l<>(doOnNext(consumer));
    }

    /** filter */
    public final l<T> r(io.reactivex.functions.Predicate<? super T> predicate) {
        return new l<>(filter(predicate));
    }

    /** cast */
    public final <U> l<U> f(Class<U> type) {
        return new l<>(cast(type));
    }

    /** subscribeOn */
    public final l<T> z(Scheduler scheduler) {
        return new l<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final l<T> J(Scheduler scheduler) {
        return new l<>(observeOn(scheduler));
    }

    /** subscribe(onNext) */
    public final Disposable I(io.reactivex.functions.Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe() */
    public final Disposable G() {
        return subscribe();
    }
}
