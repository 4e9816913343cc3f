/*
 * Inflates levelup_item_table_row_detailed and keeps nine child views as fields: an animation, a
 * spacer, leading and trailing icons, four text views and a divider. The root is held as a
 * ViewGroup named container, which getRoot returns.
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

/** The views of levelup_item_table_row_detailed: the container is the root. */
public final class LevelupItemTableRowDetailedBinding implements ViewBinding {
    public final ViewGroup container;
    public final LottieAnimationView animation;
    public final View spacer;
    public final FlexImageView leadingIcon;
    public final FlexImageView trailingIcon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView note;
    public final View divider;

    private LevelupItemTableRowDetailedBinding(ViewGroup root) {
        container = root;
        // Each lookup searches the whole subtree under root and yields null for an id the layout
        // lacks; a view of another class than the field's type throws a ClassCastException.
        animation = root.findViewById(R.id.animation);
        spacer = root.findViewById(R.id.spacer);
        leadingIcon = root.findViewById(R.id.leading_icon);
        trailingIcon = root.findViewById(R.id.trailing_icon);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        detail = root.findViewById(R.id.detail);
        note = root.findViewById(R.id.note);
        divider = root.findViewById(R.id.divider);
    }

    public static LevelupItemTableRowDetailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_item_table_row_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a ViewGroup or this cast throws; when attachToParent is true it has
        // already been added to parent by then.
        return new LevelupItemTableRowDetailedBinding((ViewGroup) root);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
