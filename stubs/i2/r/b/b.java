// Stand-in for AndroidX's Loader under its shortened name: a loader is started by its manager,
// loads its data in onStartLoading and hands it on through deliverResult.
package i2.r.b;

import android.content.Context;

public abstract class b<D> {
    /** OnLoadCompleteListener: the loader's manager, which passes the data to the callbacks. */
    public interface Listener<D> {
        void onLoadComplete(b<D> loader, D data);
    }

    private final Context context;
    private Listener<D> listener;
    private boolean started;

    public b(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void registerListener(Listener<D> listener) {
        this.listener = listener;
    }

    public final void startLoading() {
        started = true;
        onStartLoading();
    }

    protected void onStartLoading() {
    }

    /** Data that arrives after the loader was reset is dropped. */
    public void deliverResult(D data) {
        if (started && listener != null) {
            listener.onLoadComplete(this, data);
        }
    }

    public final void reset() {
        started = false;
        listener = null;
    }
}
