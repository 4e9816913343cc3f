/*
 * Binds the wallet layout: inflate builds it, and the constructor looks up the recycler view, the
 * optional step text, the button overlay and the included progress layout by id. The included
 * layout gets its own Progress holder, so it is reached through that holder rather than as a
 * direct field.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldelia.levelup.design.view.ButtonOverlay;
import com.saxbyscoffee.android.app.R;

/** The views of levelup_fragment_wallet. */
public final class LevelupFragmentWalletBinding implements ViewBinding {
    /** The views of the included progress layout. */
    public static final class Progress {
        public final View progress;

        Progress(View progress) {
            this.progress = progress;
        }
    }

    public final View rootView;
    public final RecyclerView recyclerView;
    public final TextView optionalStep;
    public final Progress progress;
    public final ButtonOverlay buttonOverlay;

    private LevelupFragmentWalletBinding(View rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
        optionalStep = rootView.findViewById(R.id.optional_step);
        // The view with id progress is the root of the included layout. If the layout lacks that
        // id, the holder is still created but its field is null.
        progress = new Progress(rootView.findViewById(R.id.progress));
        buttonOverlay = rootView.findViewById(R.id.button_overlay);
    }

    public static LevelupFragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LevelupFragmentWalletBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
