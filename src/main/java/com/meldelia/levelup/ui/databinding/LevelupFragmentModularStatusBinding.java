/*
 * Binds the modular status layout: inflate creates its views, and the constructor keeps the status
 * label, blurb, expiration text and steps container as fields, each found by id once. The steps
 * container is typed as a LinearLayout, so children can be added to it without a cast.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_fragment_modular_status. */
public final class LevelupFragmentModularStatusBinding implements ViewBinding {
    public final View rootView;
    public final TextView levelupRewardsCurrentStatusLabel;
    public final TextView levelupRewardsCurrentStatusBlurb;
    public final TextView levelupRewardsCurrentStatusExpiration;
    public final LinearLayout levelupModularRewardsStatusStepsContainer;

    private LevelupFragmentModularStatusBinding(View rootView) {
        this.rootView = rootView;
        levelupRewardsCurrentStatusLabel = rootView.findViewById(R.id.levelup_rewards_current_status_label);
        levelupRewardsCurrentStatusBlurb = rootView.findViewById(R.id.levelup_rewards_current_status_blurb);
        levelupRewardsCurrentStatusExpiration = rootView.findViewById(R.id.levelup_rewards_current_status_expiration);
        levelupModularRewardsStatusStepsContainer = rootView.findViewById(R.id.levelup_modular_rewards_status_steps_container);
    }

    public static LevelupFragmentModularStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached so that the binding wraps the layout itself. It is added
        // to parent by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_fragment_modular_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupFragmentModularStatusBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
