// Stand-in for AndroidX's LoaderManager. The loaders live in the owner's view model store, so they outlive a
// configuration change; data reaches the callbacks while the owner is started, and the loaders are
// reset when the owner is destroyed for good.
package androidx.loader.app;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.content.Loader;


public final class LoaderManager {
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    private static final String KEY = LoaderManager.class.getName();

    private final Loaders loaders;

    private LoaderManager(Loaders loaders) {
        this.loaders = loaders;
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
        Loaders loaders = (Loaders) owner.getViewModelStore().get(KEY);
        if (loaders == null) {
            loaders = new Loaders();
            owner.getViewModelStore().put(KEY, loaders);
        }
        loaders.observe(owner);
        return new LoaderManager(loaders);
    }

    /** A loader already made under this id keeps its data, which goes to the new callbacks. */
    @SuppressWarnings("unchecked")
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        Entry<D> entry = (Entry<D>) loaders.entries.get(id);
        if (entry == null) {
            // AndroidX throws IllegalArgumentException when onCreateLoader returns null and
            // rejects calls off the main thread; this stub checks neither.
            entry = new Entry<>(loaders, callbacks.onCreateLoader(id, args));
            loaders.entries.put(id, entry);
            entry.callbacks = callbacks;
            entry.loader.registerListener(entry);
            entry.loader.startLoading();
        } else {
            entry.callbacks = callbacks;
            entry.delivered = false;
            entry.deliverIfStarted();
        }
        return entry.loader;
    }

    /**
     * AndroidX stops each loader when the owner stops and starts it again on start; here a loader
     * keeps loading once started.
     */
    private static final class Loaders extends ViewModel implements DefaultLifecycleObserver {
        final SparseArray<Entry<?>> entries = new SparseArray<>();
        LifecycleOwner owner;
        private Lifecycle observed;

        void observe(LifecycleOwner newOwner) {
            if (newOwner.getLifecycle() != observed) {
                owner = newOwner;
                observed = newOwner.getLifecycle();
                observed.addObserver(this);
            }
        }

        boolean started() {
            return owner != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStart(LifecycleOwner lifecycleOwner) {
            for (int index = 0; index < entries.size(); index++) {
                entries.valueAt(index).deliverIfStarted();
            }
        }

        @Override
        public void onDestroy(LifecycleOwner lifecycleOwner) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }

        @Override
        protected void onCleared() {
            for (int index = 0; index < entries.size(); index++) {
                entries.valueAt(index).reset();
            }
            entries.clear();
        }
    }

    private static final class Entry<D> implements Loader.OnLoadCompleteListener<D> {
        final Loaders loaders;
        final Loader<D> loader;
        LoaderCallbacks<D> callbacks;
        D data;
        boolean hasData;
        boolean delivered;

        Entry(Loaders loaders, Loader<D> loader) {
            this.loaders = loaders;
            this.loader = loader;
        }

        @Override
        public void onLoadComplete(Loader<D> completed, D newData) {
            data = newData;
            hasData = true;
            delivered = false;
            deliverIfStarted();
        }

        void deliverIfStarted() {
            if (hasData && !delivered && loaders.started()) {
                delivered = true;
                callbacks.onLoadFinished(loader, data);
            }
        }

        /**
         * AndroidX calls onLoaderReset only if data was delivered to the callbacks; this stub
         * calls it for every loader.
         */
        void reset() {
            loader.reset();
            callbacks.onLoaderReset(loader);
        }
    }
}
