// Stand-in for RxJava 2's Observable under its shortened name and member names (the "k4" build of
// the library). It is a real io.reactivex.Observable and hands every operator on to it.
package k4.a;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class i<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public i(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public final i<T> Q(Scheduler scheduler) {
        return new i<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final i<T> E(Scheduler scheduler) {
        return new i<>(observeOn(scheduler));
    }

    /** subscribe(onNext, onError, onComplete, onSubscribe) */
    public final k4.a.w.b O(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                            Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        io.reactivex.disposables.Disposable subscription = subscribe(onNext, onError, onComplete, onSubscribe);
        return new k4.a.w.b() {
            @Override
            public void dispose() {
                subscription.dispose();
            }

            @Override
            public boolean isDisposed() {
                return subscription.isDisposed();
            }
        };
    }
    /** combineLatest of three sources */
    public static <T1, T2, T3, R> i<R> k(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
                                         ObservableSource<? extends T3> third, io.reactivex.functions.Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return new i<>(Observable.combineLatest(first, second, third, combiner));
    }

    /** combineLatest of two sources */
    public static <T1, T2, R> i<R> l(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
                                     io.reactivex.functions.BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return new i<>(Observable.combineLatest(first, second, combiner));
    }

    /** flatMap */
    public final <R> i<R> n(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new i<>(flatMap(mapper));
    }

    /** filter */
    public final i<T> x(Predicate<? super T> predicate) {
        return new i<>(filter(predicate));
    }

    /** take */
    public final i<T> T(long count) {
        return new i<>(take(count));
    }

    /** switchMapCompletable */
    public final k4.a.b S(Function<? super T, ? extends CompletableSource> mapper) {
        return new k4.a.b(switchMapCompletable(mapper));
    }
}
