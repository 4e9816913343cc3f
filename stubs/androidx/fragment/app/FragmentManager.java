// Stand-in for AndroidX's FragmentManager. It holds the added fragments of an activity, or of a
// parent fragment for a child manager, and moves each of them to its own state; transactions
// (FragmentTransaction) commit onto the main looper.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    /** Fragment states, in the order a fragment passes them on its way up. */
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    private final FragmentActivity activity;
    private final Fragment parent;
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = INITIALIZING;
    private boolean stateSaved;
    private boolean destroyed;

    public FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentActivity host() {
        return parent != null ? parent.getActivity() : activity;
    }

    /** The view group a fragment's view goes into: found in the activity, or in the parent's view. */
    public ViewGroup findContainer(int containerId) {
        View root = parent != null ? parent.getView() : null;
        View found = parent != null ? (root == null ? null : root.findViewById(containerId))
                : activity.findViewById(containerId);
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    /** The most recently added fragment with this tag. */
    public Fragment findFragmentByTag(String tag) {
        // Unlike AndroidX, which falls back to active fragments that are no longer added, this
        // stub searches only the added fragments, newest first.
        for (int index = added.size() - 1; index >= 0; index--) {
            Fragment fragment = added.get(index);
            if (tag != null && tag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        // Only added fragments are searched, and only by container id; AndroidX also matches a
        // fragment's own id and then searches active fragments that are not added.
        for (int index = added.size() - 1; index >= 0; index--) {
            if (added.get(index).mContainerId == id) {
                return added.get(index);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    void setStateSaved(boolean saved) {
        stateSaved = saved;
    }

    /** Queues a committed transaction to run on the main looper. */
    void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (destroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        pending.add(transaction);
        if (pending.size() == 1) {
            mainHandler.post(this::executePendingTransactions);
        }
    }

    /**
     * AndroidX throws IllegalStateException when this is called while transactions are already
     * executing; this stub runs the nested call instead.
     */
    public boolean executePendingTransactions() {
        boolean ran = false;
        while (!pending.isEmpty() && !destroyed) {
            pending.remove(0).executeOps();
            ran = true;
        }
        return ran;
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.mFragmentManager = this;
        fragment.mRemoving = false;
        fragment.mAdded = true;
        added.add(fragment);
        fragment.moveToState(state);
    }

    void removeFragment(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.mAdded = false;
            fragment.mRemoving = true;
            fragment.moveToState(INITIALIZING);
        }
    }

    List<Fragment> fragmentsIn(int containerId) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : added) {
            if (fragment.mContainerId == containerId) {
                found.add(fragment);
            }
        }
        return found;
    }

    /** Moves this manager, and every fragment it holds, to the given state. */
    public void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(newState);
        }
    }

    void destroy() {
        executePendingTransactions();
        dispatch(INITIALIZING);
        destroyed = true;
        pending.clear();
    }

    Bundle saveState() {
        // AndroidX also saves the back stack and each fragment's view hierarchy state; this stub
        // saves only each added fragment's class, who, tag, container id, arguments and
        // onSaveInstanceState bundle.
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment fragment : added) {
            Bundle entry = new Bundle();
            entry.putString("class", fragment.getClass().getName());
            entry.putString("who", fragment.mWho);
            entry.putString("tag", fragment.getTag());
            entry.putInt("id", fragment.mContainerId);
            entry.putBundle("arguments", fragment.getArguments());
            Bundle fragmentState = new Bundle();
            fragment.onSaveInstanceState(fragmentState);
            entry.putBundle("state", fragmentState);
            saved.add(entry);
        }
        Bundle state = new Bundle();
        state.putParcelableArrayList("fragments", saved);
        return state;
    }

    void retain(FragmentActivity.NonConfig retained) {
        for (Fragment fragment : added) {
            retained.fragmentStores.put(fragment.mWho, fragment.getViewModelStore());
            if (fragment.getRetainInstance()) {
                retained.retainedFragments.put(fragment.mWho, fragment);
            }
        }
    }

    /** Brings back the fragments saved by saveState: a retained one as itself, others anew. */
    void restoreState(Bundle state, FragmentActivity.NonConfig retained) {
        ArrayList<Bundle> saved = state == null ? null : state.getParcelableArrayList("fragments");
        if (saved == null) {
            return;
        }
        for (Bundle entry : saved) {
            String who = entry.getString("who");
            Fragment fragment = retained == null ? null : retained.retainedFragments.get(who);
            if (fragment == null) {
                try {
                    // AndroidX builds the fragment through its FragmentFactory and fails with
                    // Fragment.InstantiationException, not IllegalStateException.
                    fragment = (Fragment) Class.forName(entry.getString("class"), true, activity.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to instantiate fragment " + entry.getString("class"), e);
                }
                fragment.mWho = who;
                fragment.mTag = entry.getString("tag");
                fragment.mContainerId = entry.getInt("id");
                fragment.setArguments(entry.getBundle("arguments"));
                fragment.mSavedFragmentState = entry.getBundle("state");
                fragment.mViewModelStore = retained == null ? null : retained.fragmentStores.get(who);
            }
            fragment.mFragmentManager = this;
            fragment.mAdded = true;
            added.add(fragment);
        }
    }
}
