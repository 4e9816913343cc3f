// Stand-in for RxJava 2's Observable under its shortened name and member names (the "k4" build of
// the library). It is a real io.reactivex.Observable and hands every operator on to it.
package k4.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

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
}
