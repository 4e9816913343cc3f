// Stand-in for RxJava 2's CompositeDisposable under its shortened name and field names (the "k4"
// build), over RxJava's own: callers read its disposed flag (b_4) and its set of held disposables (a)
// directly.
package k4.a.w;

import io.reactivex.disposables.CompositeDisposable;

import k4.a.z.j.e_2;

public final class a implements b {
    private final CompositeDisposable composite = new CompositeDisposable();
    /** The set of held disposables; null until the first add and after dispose. */
    public e_2<io.reactivex.disposables.Disposable> a;
    /** disposed */
    public volatile boolean b_4;

    /** add: a disposable added after dispose is disposed at once. */
    public synchronized boolean c(io.reactivex.disposables.Disposable disposable) {
        if (!composite.add(disposable)) {
            return false;
        }
        if (a == null) {
            a = new e_2<>();
        }
        a.add(disposable);
        return true;
    }

    /** dispose: disposes what it holds and every later addition. */
    public void d() {
        composite.dispose();
        synchronized (this) {
            b_4 = true;
            a = null;
        }
    }

    @Override
    public void dispose() {
        d();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
