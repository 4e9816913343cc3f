/*
 * Inflates levelup_item_card_campaign and looks up its label and three buttons once, keeping them
 * as fields so callers reach them without repeated lookups.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_item_card_campaign. */
public final class LevelupItemCardCampaignBinding implements ViewBinding {
    public final View rootView;
    public final TextView label;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;

    private LevelupItemCardCampaignBinding(View rootView) {
        this.rootView = rootView;
        // findViewById yields null when the layout lacks an id, so each field here becomes null
        // rather than failing if the layout drops that view.
        label = rootView.findViewById(R.id.label);
        primaryButton = rootView.findViewById(R.id.primary_button);
        secondaryButton = rootView.findViewById(R.id.secondary_button);
        tertiaryButton = rootView.findViewById(R.id.tertiary_button);
    }

    public static LevelupItemCardCampaignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_item_card_campaign, parent, false);
        // parent may be null only when attachToParent is false, since attaching calls addView on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupItemCardCampaignBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
