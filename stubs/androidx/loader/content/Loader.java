// Stand-in for AndroidX's Loader: a loader is started by its manager,
// loads its data in onStartLoading and hands it on through deliverResult.
package androidx.loader.content;

import android.content.Context;

public abstract class Loader<D> {
    /** The loader's manager, which passes the data to the callbacks. */
    public interface OnLoadCompleteListener<D> {
        void onLoadComplete(Loader<D> loader, D data);
    }

    private final Context context;
    private OnLoadCompleteListener<D> listener;
    private boolean started;

    public Loader(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void registerListener(OnLoadCompleteListener<D> listener) {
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
