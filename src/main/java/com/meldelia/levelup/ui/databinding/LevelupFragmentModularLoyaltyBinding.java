/*
 * Gives typed access to the views of the modular loyalty layout: inflate builds the view tree, and
 * the private constructor looks up each named child once by id and keeps it in a public field. A
 * field holds null for any id the inflated layout lacks, because findViewById returns null then.
 * The reward sheet view is the container that ModularMerchantRewardsFragment replaces with a
 * reward's details.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_fragment_modular_loyalty. */
public final class LevelupFragmentModularLoyaltyBinding implements ViewBinding {
    public final View rootView;
    public final TextView levelupModularLoyaltyProgress;
    public final TextView levelupModularLoyaltySpendEarn;
    public final TextView levelupModularLoyaltyProgressResetsAt;
    public final TextView levelupModularLoyaltyCurrentStatus;
    public final ProgressBar levelupModularLoyaltyProgressBar;
    public final TextView levelupRewardsInfo;
    public final View levelupRewardsInfoIcon;
    public final View levelupModularLoyaltyRewardSheet;

    /**
     * Every lookup runs here, once, so callers read fields instead of searching the tree again.
     * Each search starts at this root and covers only its descendants.
     */
    private LevelupFragmentModularLoyaltyBinding(View rootView) {
        this.rootView = rootView;
        levelupModularLoyaltyProgress = rootView.findViewById(R.id.levelup_modular_loyalty_progress);
        levelupModularLoyaltySpendEarn = rootView.findViewById(R.id.levelup_modular_loyalty_spend_earn);
        levelupModularLoyaltyProgressResetsAt = rootView.findViewById(R.id.levelup_modular_loyalty_progress_resets_at);
        levelupModularLoyaltyCurrentStatus = rootView.findViewById(R.id.levelup_modular_loyalty_current_status);
        levelupModularLoyaltyProgressBar = rootView.findViewById(R.id.levelup_modular_loyalty_progress_bar);
        levelupRewardsInfo = rootView.findViewById(R.id.levelup_rewards_info);
        levelupRewardsInfoIcon = rootView.findViewById(R.id.levelup_rewards_info_icon);
        levelupModularLoyaltyRewardSheet = rootView.findViewById(R.id.levelup_modular_loyalty_reward_sheet);
    }

    public static LevelupFragmentModularLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which is what the constructor must wrap, while parent still supplies the layout
        // params. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.levelup_fragment_modular_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupFragmentModularLoyaltyBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
