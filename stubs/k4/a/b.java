// Stand-in for RxJava 2's Completable under its shortened name and member names (the "k4" build of
// the library). It is a real io.reactivex.Completable and hands every operator on to it.
package k4.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public class b extends Completable {
    private final CompletableSource source;

    public b(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** observeOn */
    public final b f(Scheduler scheduler) {
        return new b(observeOn(scheduler));
    }
}
