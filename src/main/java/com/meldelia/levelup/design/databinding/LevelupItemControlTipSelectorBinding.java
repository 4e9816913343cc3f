/*
 * Inflates levelup_item_control_tip_selector, whose root is itself the LinearLayout of tip
 * options, so rootView and options refer to the same view.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_control_tip_selector. */
public final class LevelupItemControlTipSelectorBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout options;

    private LevelupItemControlTipSelectorBinding(View rootView) {
        this.rootView = rootView;
        // The cast throws a ClassCastException unless the layout's root is a LinearLayout; no
        // child lookup is needed.
        options = (LinearLayout) rootView;
    }

    public static LevelupItemControlTipSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView so that inflate returns the layout, not parent.
        View root = inflater.inflate(R.layout.levelup_item_control_tip_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemControlTipSelectorBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
