/*
 * Inflates the open hours layout, whose root must be a LinearLayout, and optionally adds it to a
 * parent. It then checks that the hours text and the day container exist inside it before building
 * the binding. The required views are looked up in the inflated root rather than the parent, so
 * they are found whether or not it was attached.
 */
package com.example.levelup.whitelabel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

public final class LevelupViewOpenHoursBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupViewOpenHoursBinding(LinearLayout rootView, TextView levelupViewHours, LinearLayout levelupViewOpenHoursDayContainer) {
        this.rootView = rootView;
    }

    public static LevelupViewOpenHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupViewOpenHoursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so parent only supplies layout params; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.levelup_view_open_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the ID being looked up, so the exception reports the first missing view.
        int id = R.id.levelup_view_hours;
        TextView textView = (TextView) root.findViewById(R.id.levelup_view_hours);
        if (textView != null) {
            id = R.id.levelup_view_open_hours_day_container;
            LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.levelup_view_open_hours_day_container);
            if (linearLayout != null) {
                return new LevelupViewOpenHoursBinding((LinearLayout) root, textView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
