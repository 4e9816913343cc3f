/*
 * Inflates levelup_item_input_field_1, whose root is an InputFieldView, and keeps that view as the
 * binding's only field, which getRoot also returns.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.design.widget.InputFieldView;
import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_input_field_1: the field is the root. */
public final class LevelupItemInputField1Binding implements ViewBinding {
    public final InputFieldView inputField;

    private LevelupItemInputField1Binding(InputFieldView inputField) {
        this.inputField = inputField;
    }

    public static LevelupItemInputField1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_item_input_field_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Casting here ties the binding to a layout whose root is an InputFieldView; any other
        // root throws a ClassCastException before the binding exists.
        return new LevelupItemInputField1Binding((InputFieldView) root);
    }

    @Override
    public View getRoot() {
        return inputField;
    }
}
