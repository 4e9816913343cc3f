/*
 * Inflates the user profile custom attributes layout, whose root must be a
 * CustomAttributesLinearLayout, and returns a binding holding that view as its root. The
 * single-argument inflate builds it detached; the three-argument form can add it to a parent.
 */
package com.example.levelup.whitelabel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.levelup.whitelabel.app.ui.view.CustomAttributesLinearLayout;
import com.saxbyscoffee.android.app.R;

import java.util.Objects;

public final class LevelupUserProfileCustomAttributesBinding implements ViewBinding {
    public final CustomAttributesLinearLayout rootView;

    public LevelupUserProfileCustomAttributesBinding(CustomAttributesLinearLayout rootView, CustomAttributesLinearLayout userProfileAttrView) {
        this.rootView = rootView;
    }

    public static LevelupUserProfileCustomAttributesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupUserProfileCustomAttributesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it supply layout params; addView below performs
        // any attach, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_user_profile_custom_attributes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");
        CustomAttributesLinearLayout customAttributesLinearLayout = (CustomAttributesLinearLayout) root;
        // The root view is itself the attributes view, so the same instance fills both constructor
        // arguments.
        return new LevelupUserProfileCustomAttributesBinding(customAttributesLinearLayout, customAttributesLinearLayout);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
