/*
 * Provides a profile form section that inflates its own child views. It exchanges custom
 * attributes as a string map keyed by "zip_code", read from and written to one zip code field.
 */
package com.example.levelup.whitelabel.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.saxbyscoffee.android.app.R;

import levelup.whitelabel.app.ui.profile.CustomAttributeProvider;

import java.util.HashMap;
import java.util.Map;

public final class CustomAttributesLinearLayout extends LinearLayout implements CustomAttributeProvider {
    public EditText zipCodeInput;

    public CustomAttributesLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_attributes, this, true);
        this.zipCodeInput = findViewById(R.id.custom_attributes_home_zip_code);
    }

    @Override
    public void setUserCustomAttributes(Map<String, String> attributes) {
        if (attributes != null) {
            // A null map leaves the field untouched; a map lacking the key passes null to setText.
            this.zipCodeInput.setText(attributes.get("zip_code"));
        }
    }

    @Override
    public Map<String, String> getUserCustomAttributes() {
        // Each call builds a new map with one entry holding the current text, which is an empty
        // string when nothing was typed.
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("zip_code", this.zipCodeInput.getText().toString());
        return attributes;
    }
}
