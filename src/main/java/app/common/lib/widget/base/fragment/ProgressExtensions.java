package app.common.lib.widget.base.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.saxbyscoffee.android.app.R;

public final class ProgressExtensions {
    private ProgressExtensions() {
    }

    /**
     * Shows or hides the progress view of the fragment's view, if it has one. The two ints (a delay
     * and a least shown time, left at their defaults by mask 3) are not used: the change is at once.
     */
    public static void setProgressVisible(Fragment fragment, int delay, int minimumShown, boolean visible, int defaultMask) {
        View progress = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.progress);
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
