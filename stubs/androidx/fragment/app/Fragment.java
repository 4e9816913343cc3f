// Stand-in for AndroidX's Fragment. Its FragmentManager moves it through attach, create, view,
// start and resume and back down; the public m* fields are the manager's bookkeeping. The view goes
// into its container when made and leaves it when destroyed. A fragment with
// setRetainInstance(true) keeps its instance (no onDestroy/onCreate) across a configuration change
// of its activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, android.content.ComponentCallbacks {
    public String mWho = UUID.randomUUID().toString();
    public String mTag;
    public int mContainerId;
    public FragmentManager mFragmentManager;
    public boolean mAdded;
    public boolean mRemoving;
    public Bundle mSavedFragmentState;
    public ViewModelStore mViewModelStore;

    private int state = FragmentManager.INITIALIZING;
    private boolean created;
    private boolean retainInstance;
    private FragmentActivity host;
    private FragmentManager children;
    private Bundle arguments;
    private View view;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    /** Steps to the target state one state at a time, calling each callback on the way. */
    public final void moveToState(int target) {
        while (state < target) {
            state++;
            switch (state) {
                case FragmentManager.CREATED: attachAndCreate(); break;
                // Between view creation and start this stub calls neither onActivityCreated nor
                // onViewStateRestored, both of which AndroidX's Fragment calls.
                case FragmentManager.VIEW_CREATED: createView(); break;
                case FragmentManager.STARTED: onStart(); lifecycle.setCurrentState(Lifecycle.State.STARTED); break;
                default: onResume(); lifecycle.setCurrentState(Lifecycle.State.RESUMED); break;
            }
            if (children != null) {
                children.dispatch(state);
            }
        }
        while (state > target) {
            if (children != null) {
                children.dispatch(state - 1);
            }
            int leaving = state--;
            switch (leaving) {
                case FragmentManager.RESUMED: lifecycle.setCurrentState(Lifecycle.State.STARTED); onPause(); break;
                case FragmentManager.STARTED: lifecycle.setCurrentState(Lifecycle.State.CREATED); onStop(); break;
                case FragmentManager.VIEW_CREATED: destroyView(); break;
                default: destroyAndDetach(); break;
            }
        }
    }

    private void attachAndCreate() {
        host = mFragmentManager.host();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        onAttach(host);
        if (!created) {
            onCreate(mSavedFragmentState);
            created = true;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    private void createView() {
        ViewGroup container = null;
        if (mContainerId != 0) {
            container = mFragmentManager.findContainer(mContainerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(mContainerId)
                        + " for fragment " + this);
            }
        }
        view = onCreateView(getLayoutInflater(), container, mSavedFragmentState);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, mSavedFragmentState);
        }
        mSavedFragmentState = null;
    }

    private void destroyView() {
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    /** Only a removal or the activity's final destroy ends a retained fragment and clears its models. */
    private void destroyAndDetach() {
        boolean finalDestroy = mRemoving || !host.isChangingConfigurations();
        if (finalDestroy || !retainInstance) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroy();
            created = false;
            if (finalDestroy && mViewModelStore != null) {
                mViewModelStore.clear();
            }
        }
        onDetach();
        host = null;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        this.arguments = arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()"
                    + " or this was called before onCreateView().");
        }
        return view;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    /** The manager of this fragment's own children, whose views go into this fragment's view. */
    public final FragmentManager getChildFragmentManager() {
        // AndroidX throws IllegalStateException here when the fragment has no host yet. This stub
        // makes the child manager at any time and brings it to the fragment's current state.
        if (children == null) {
            children = new FragmentManager(null, this);
            children.dispatch(state);
        }
        return children;
    }

    public final String getTag() {
        return mTag;
    }

    public final boolean isAdded() {
        return host != null && mAdded;
    }

    public final boolean isResumed() {
        return state >= FragmentManager.RESUMED;
    }

    public void setRetainInstance(boolean retain) {
        retainInstance = retain;
    }

    public final boolean getRetainInstance() {
        return retainInstance;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        // AndroidX returns an inflater obtained through the host and set up for the child fragment
        // manager. This stub returns the context's plain inflater without that setup.
        return LayoutInflater.from(requireContext());
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // AndroidX throws IllegalStateException when a detached fragment, or one not yet created,
        // asks for its ViewModelStore. This stub creates the store at any point.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }
}
