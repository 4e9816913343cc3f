// Stand-in for RxJava 2's CompletableFromCallable under its shortened name (the "k4" build).
package k4.a.z.e.a;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

public final class e_2 extends k4.a.b {
    public e_2(Callable<?> callable) {
        super(Completable.fromCallable(callable));
    }
}
