/*
 * Inflates a layout whose root must be a RadioButton and wraps it in a binding; callers choose
 * whether the button is added to a parent.
 */
package com.example.levelup.whitelabel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

import java.util.Objects;

public final class LevelupTipRadioButtonCustomBinding implements ViewBinding {
    public final RadioButton rootView;

    public LevelupTipRadioButtonCustomBinding(RadioButton rootView) {
        this.rootView = rootView;
    }

    public static LevelupTipRadioButtonCustomBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the button is created detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static LevelupTipRadioButtonCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout params without adding the view;
        // attaching is done explicitly below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.levelup_tip_radio_button_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");
        return new LevelupTipRadioButtonCustomBinding((RadioButton) root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
