// Stand-in for RxJava 2's CompositeDisposable under its shortened name (the "a5" build); hands on to
// io.reactivex.disposables.CompositeDisposable.
package a5.f0;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class b {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear: disposes what it holds and stays usable. */
    public void g() {
        disposables.clear();
    }
}
