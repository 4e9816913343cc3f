/*
 * Inflates levelup_card_background once and keeps its views as fields, with the included card
 * layout wrapped in a nested holder built from the include's root view.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_card_background, whose card layout is included. */
public final class LevelupCardBackgroundBinding implements ViewBinding {
    public final View rootView;
    public final CardLayout cardLayout;

    /** The included levelup_card_layout: a card holding a list. */
    public static final class CardLayout {
        public final CardView card;
        public final RecyclerView recyclerView;

        CardLayout(View root) {
            // The include's root must itself be a CardView, or this cast throws; a missing
            // card_layout id leaves root null and the lookup below throws.
            card = (CardView) root;
            recyclerView = root.findViewById(R.id.recycler_view);
        }
    }

    private LevelupCardBackgroundBinding(View rootView) {
        this.rootView = rootView;
        cardLayout = new CardLayout(rootView.findViewById(R.id.card_layout));
    }

    public static LevelupCardBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params and
        // returns the new root, where attaching in inflate would return parent instead.
        View root = inflater.inflate(R.layout.levelup_card_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupCardBackgroundBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
