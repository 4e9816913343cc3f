/*
 * Inflates the status progress bar layout into a non-null parent and returns a binding rooted at
 * that parent once both the current status label and the progress bar are found under it. Lookups
 * run in order, label first, and the first missing view stops construction with an exception.
 */
package com.example.levelup.whitelabel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

import java.util.Objects;

public final class LevelupStatusProgressBarViewBinding implements ViewBinding {
    public final View rootView;

    public LevelupStatusProgressBarViewBinding(View rootView, TextView levelupRewardsCurrentStatusLabel, ProgressBar levelupStatusProgressBarViewProgress) {
        this.rootView = rootView;
    }

    public static LevelupStatusProgressBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Parent is required because the layout is attached to it and it serves as the root; a
        // null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.levelup_status_progress_bar_view, parent);
        // id holds the ID being checked, so the exception names the first view that was not found.
        int id = R.id.levelup_rewards_current_status_label;
        TextView textView = (TextView) parent.findViewById(R.id.levelup_rewards_current_status_label);
        if (textView != null) {
            id = R.id.levelup_status_progress_bar_view_progress;
            ProgressBar progressBar = (ProgressBar) parent.findViewById(R.id.levelup_status_progress_bar_view_progress);
            if (progressBar != null) {
                return new LevelupStatusProgressBarViewBinding(parent, textView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
