package com.meldelia.levelup.design.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of one tip option: its root is the text that shows the tip. */
public final class LevelupItemControlTipSelectorSelectedBinding implements ViewBinding {
    public final View rootView;
    public final TextView text;

    public LevelupItemControlTipSelectorSelectedBinding(View rootView) {
        this.rootView = rootView;
        text = (TextView) rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
