/*
 * Lays out a label above an editable field in a vertical column. Both child views are built in the
 * constructor, and callers set their text and listeners through the two getters.
 */
package com.meldelia.levelup.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A text field under its label. */
public class InputFieldView extends LinearLayout {
    private final TextView labelText;
    private final EditText inputField;

    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelText = new TextView(context);
        inputField = new EditText(context);
        // The order of the addView calls sets the order on screen: label first, field under it.
        addView(labelText);
        addView(inputField);
    }

    public TextView getLabelText() {
        return labelText;
    }

    public EditText getInputField() {
        return inputField;
    }
}
