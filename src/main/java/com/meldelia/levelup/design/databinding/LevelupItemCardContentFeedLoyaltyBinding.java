/*
 * Inflates levelup_item_card_content_feed_loyalty and keeps its title, subtitle and progress bar
 * as fields looked up once from the root.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_card_content_feed_loyalty. */
public final class LevelupItemCardContentFeedLoyaltyBinding implements ViewBinding {
    public final View rootView;
    public final TextView title;
    public final TextView subtitle;
    public final ProgressBar progress;

    private LevelupItemCardContentFeedLoyaltyBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's whole subtree, not just its direct children.
        title = rootView.findViewById(R.id.title);
        subtitle = rootView.findViewById(R.id.subtitle);
        progress = rootView.findViewById(R.id.progress);
    }

    public static LevelupItemCardContentFeedLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach off lets the inflater build layout params from parent while
        // returning the inflated view itself, which the binding needs as its root; attaching
        // happens afterward through addView.
        View root = inflater.inflate(R.layout.levelup_item_card_content_feed_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemCardContentFeedLoyaltyBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
