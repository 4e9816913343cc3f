/*
 * Holds the views of the icon-and-text table row layout, each looked up once by id when the
 * binding is built. inflate always inflates the row detached, adds it to the parent only when
 * asked, then wraps it, and getRoot hands back that same row.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.design.image.FlexImageView;
import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_table_row_icon_text. */
public final class LevelupItemTableRowIconTextBinding implements ViewBinding {
    public final View rootView;
    public final FlexImageView icon;
    public final TextView bodyText;
    public final TextView rightDetailText;

    private LevelupItemTableRowIconTextBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so a field here can be null
        // without any error at construction.
        icon = rootView.findViewById(R.id.icon);
        bodyText = rootView.findViewById(R.id.body_text);
        rightDetailText = rootView.findViewById(R.id.right_detail_text);
    }

    public static LevelupItemTableRowIconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself rather than the parent. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.levelup_item_table_row_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemTableRowIconTextBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
