// Stand-in for RxJava 2's CompositeDisposable under its shortened name and field names (the "k4"
// build): callers read its disposed flag (b_4) and its set of held disposables (a) directly.
package k4.a.w;

import k4.a.z.j.e_2;

public final class a implements b {
    /** The set of held disposables; null until the first add and after dispose. */
    public e_2<b> a;
    /** disposed */
    public volatile boolean b_4;

    /** add: a disposable added after dispose is disposed at once. */
    public boolean c(b disposable) {
        if (!b_4) {
            synchronized (this) {
                if (!b_4) {
                    if (a == null) {
                        a = new e_2<>();
                    }
                    a.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /** dispose: disposes what it holds and every later addition. */
    public void d() {
        if (b_4) {
            return;
        }
        e_2<b> held;
        synchronized (this) {
            if (b_4) {
                return;
            }
            b_4 = true;
            held = a;
            a = null;
        }
        if (held != null) {
            for (b disposable : held.values()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void dispose() {
        d();
    }

    @Override
    public boolean isDisposed() {
        return b_4;
    }
}
