/*
 * Wraps the vertical item group layout, whose root view is itself the RecyclerView, so the one
 * field serves as both the list and the root. inflate inflates the list detached, adds it to the
 * parent on request, and casts the root.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_vertical_item_group: the nested list is the root. */
public final class LevelupVerticalItemGroupBinding implements ViewBinding {
    public final RecyclerView itemGroup;

    private LevelupVerticalItemGroupBinding(RecyclerView itemGroup) {
        this.itemGroup = itemGroup;
    }

    public static LevelupVerticalItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_vertical_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is anything other than a
        // RecyclerView.
        return new LevelupVerticalItemGroupBinding((RecyclerView) root);
    }

    @Override
    public View getRoot() {
        return itemGroup;
    }
}
