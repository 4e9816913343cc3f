/*
 * Inflates levelup_item_card_content_feed_status and keeps its icon, title, subtitle and Lottie
 * progress animation as fields. The root is stored under the name container, which getRoot
 * returns.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldelia.levelup.design.image.FlexImageView;
import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_card_content_feed_status: the container is the root. */
public final class LevelupItemCardContentFeedStatusBinding implements ViewBinding {
    public final View container;
    public final FlexImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final LottieAnimationView progress;

    private LevelupItemCardContentFeedStatusBinding(View root) {
        container = root;
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        // progress is a LottieAnimationView here, so the progress id must name an animation view
        // in this layout, or the generic assignment throws a ClassCastException.
        progress = root.findViewById(R.id.progress);
    }

    public static LevelupItemCardContentFeedStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by addView after inflating keeps root as the inflated view; parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.levelup_item_card_content_feed_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemCardContentFeedStatusBinding(root);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
