package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_control_tip_selector_selected. */
public final class LevelupItemControlTipSelectorSelectedBinding implements ViewBinding {
    public final View rootView;
    public final TextView text;

    private LevelupItemControlTipSelectorSelectedBinding(View rootView) {
        this.rootView = rootView;
        text = (TextView) rootView;
    }

    public static LevelupItemControlTipSelectorSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_item_control_tip_selector_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemControlTipSelectorSelectedBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
