// Stand-in for AndroidX's FragmentActivity. It owns the fragment manager and moves its own
// lifecycle and its fragments with each Activity callback. Its view model store and retained
// fragments outlive a configuration change through the platform's non-configuration instance; the
// other fragments come back from the saved state.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private static final String FRAGMENTS_KEY = "android:support:fragments";

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final FragmentManager fragments = new FragmentManager(this, null);
    private ViewModelStore viewModelStore;

    /** What a configuration change hands on to the new instance of this activity. */
    static final class NonConfig {
        final ViewModelStore store;
        final Map<String, Fragment> retainedFragments = new HashMap<>();
        final Map<String, ViewModelStore> fragmentStores = new HashMap<>();

        NonConfig(ViewModelStore store) {
            this.store = store;
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof NonConfig ? ((NonConfig) last).store : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform forgets the last non-configuration instance on resume, so it is read now.
        getViewModelStore();
        Object last = getLastNonConfigurationInstance();
        fragments.restoreState(savedInstanceState == null ? null : savedInstanceState.getBundle(FRAGMENTS_KEY),
                last instanceof NonConfig ? (NonConfig) last : null);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        fragments.dispatch(FragmentManager.CREATED);
    }

    /** Fragment views are made here, once the content view that holds their containers is set. */
    @Override
    protected void onStart() {
        super.onStart();
        fragments.setStateSaved(false);
        fragments.dispatch(FragmentManager.VIEW_CREATED);
        fragments.executePendingTransactions();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        fragments.dispatch(FragmentManager.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.setStateSaved(false);
        fragments.executePendingTransactions();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        fragments.dispatch(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(FragmentManager.STARTED);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.setStateSaved(true);
        outState.putBundle(FRAGMENTS_KEY, fragments.saveState());
    }

    @Override
    protected void onStop() {
        fragments.setStateSaved(true);
        fragments.dispatch(FragmentManager.VIEW_CREATED);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.destroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        if (!isChangingConfigurations()) {
            getViewModelStore().clear();
        }
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        NonConfig retained = new NonConfig(getViewModelStore());
        fragments.retain(retained);
        return retained;
    }
}
