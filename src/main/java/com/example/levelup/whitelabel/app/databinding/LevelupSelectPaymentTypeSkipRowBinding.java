/*
 * Inflates the skip-row layout directly into a caller-supplied parent and wraps that parent as the
 * binding root. It fails fast if the required skip-row view is absent after inflation.
 */
package com.example.levelup.whitelabel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

import java.util.Objects;

public final class LevelupSelectPaymentTypeSkipRowBinding implements ViewBinding {
    public final View rootView;

    public LevelupSelectPaymentTypeSkipRowBinding(View rootView, LinearLayout levelUpPaymentTypeSkip) {
        this.rootView = rootView;
    }

    public static LevelupSelectPaymentTypeSkipRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, so the lookup below
        // searches parent and parent becomes the root.
        inflater.inflate(R.layout.levelup_select_payment_type_skip_row, parent);
        LinearLayout linearLayout = (LinearLayout) parent.findViewById(R.id.levelup_payment_type_skip);
        if (linearLayout != null) {
            return new LevelupSelectPaymentTypeSkipRowBinding(parent, linearLayout);
        }
        // Reached only when the lookup returned null; the message gives the missing ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.levelup_payment_type_skip)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
