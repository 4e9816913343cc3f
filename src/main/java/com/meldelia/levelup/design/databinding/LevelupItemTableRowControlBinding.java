/*
 * Inflates levelup_item_table_row_control and keeps its toggle switch and body text as fields,
 * each found once by id under the root.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_table_row_control. */
public final class LevelupItemTableRowControlBinding implements ViewBinding {
    public final View rootView;
    public final SwitchCompat toggle;
    public final TextView bodyText;

    private LevelupItemTableRowControlBinding(View rootView) {
        this.rootView = rootView;
        // toggle is typed SwitchCompat, so the toggle id must name that widget; a missing id
        // leaves the field null instead.
        toggle = rootView.findViewById(R.id.toggle);
        bodyText = rootView.findViewById(R.id.body_text);
    }

    public static LevelupItemTableRowControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching afterward with addView keeps the returned root as the new row; parent must be
        // non-null then.
        View root = inflater.inflate(R.layout.levelup_item_table_row_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemTableRowControlBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
