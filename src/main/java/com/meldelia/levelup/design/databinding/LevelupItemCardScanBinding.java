/*
 * Inflates levelup_item_card_scan and keeps six views as fields, plus the root, each looked up
 * once by id: the code view, an empty-code view, the drop-down icon and button, and the pay button
 * with its separate shape view.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.design.qr.LevelUpCodeView;
import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_card_scan. */
public final class LevelupItemCardScanBinding implements ViewBinding {
    public final View rootView;
    public final View codeViewEmpty;
    public final LevelUpCodeView codeView;
    public final FlexImageView dropDown;
    public final View dropDownButton;
    public final View payButtonShape;
    public final TextView payButton;

    private LevelupItemCardScanBinding(View rootView) {
        this.rootView = rootView;
        codeViewEmpty = rootView.findViewById(R.id.code_view_empty);
        // codeView is typed LevelUpCodeView, so the code_view id must name that class or this
        // assignment throws a ClassCastException.
        codeView = rootView.findViewById(R.id.code_view);
        dropDown = rootView.findViewById(R.id.drop_down);
        dropDownButton = rootView.findViewById(R.id.drop_down_button);
        payButtonShape = rootView.findViewById(R.id.pay_button_shape);
        payButton = rootView.findViewById(R.id.pay_button);
    }

    public static LevelupItemCardScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off so root is the new view rather than parent; addView then
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_item_card_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemCardScanBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
