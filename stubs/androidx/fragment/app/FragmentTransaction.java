// Stand-in for AndroidX's FragmentTransaction, as its BackStackRecord is the one a manager hands
// out. Its operations run in order when the manager executes it.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;

    private final FragmentManager manager;
    private final List<Integer> commands = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean committed;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds (OP_ADD) or replaces (OP_REPLACE) into a container; id 0 means no view. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int command) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment
                        + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mContainerId != 0 && fragment.mContainerId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
            fragment.mContainerId = containerViewId;
        }
        commands.add(command);
        fragments.add(fragment);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    /**
     * AndroidX throws IllegalStateException for a fragment held by another FragmentManager; this
     * stub queues the removal anyway.
     */
    public FragmentTransaction remove(Fragment fragment) {
        commands.add(OP_REMOVE);
        fragments.add(fragment);
        return this;
    }

    /** Fails once the host's state is saved. */
    public int commit() {
        return commit(false);
    }

    public int commitAllowingStateLoss() {
        return commit(true);
    }

    private int commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this, allowStateLoss);
        return -1;
    }

    void executeOps() {
        for (int index = 0; index < commands.size(); index++) {
            Fragment fragment = fragments.get(index);
            switch (commands.get(index)) {
                case OP_REPLACE:
                    for (Fragment old : manager.fragmentsIn(fragment.mContainerId)) {
                        if (old != fragment) {
                            manager.removeFragment(old);
                        }
                    }
                    if (!fragment.mAdded) {
                        manager.addFragment(fragment);
                    }
                    break;
                case OP_REMOVE:
                    manager.removeFragment(fragment);
                    break;
                default:
                    manager.addFragment(fragment);
                    break;
            }
        }
    }
}
