/*
 * Holds the views of the review-order layout, each found once by id from the inflated root, with
 * the included progress indicator wrapped in its own nested binding. inflate always builds a root
 * with no parent, so the caller adds it, for example through setContentView with getRoot. The
 * message, list, button containers and buttons are exposed as final fields for the caller to fill
 * and wire up.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.saxbyscoffee.android.app.R;

/** The views of levelup_activity_review_order, with its included progress indicator. */
public final class LevelupActivityReviewOrderBinding implements ViewBinding {
    /** The views of the included levelup_progress. */
    public static final class ProgressBinding {
        /**
         * The included layout's root is reached under the include tag's id.
         */
        public final View progress;

        ProgressBinding(View progress) {
            this.progress = progress;
        }
    }

    public final View rootView;
    public final TextView levelupReviewOrderMessage;
    public final View levelupFragmentContent;
    public final RecyclerView levelupReviewOrderList;
    public final ProgressBinding progress;
    public final View levelupIxleTraReviewOrderSubmitButtonContainer;
    public final Button levelupReviewOrderSingleLineButton;
    public final View levelupIxleTraReviewOrderErrorButtonsContainer;
    public final Button button;
    public final Button remove;

    private LevelupActivityReviewOrderBinding(View rootView) {
        this.rootView = rootView;
        levelupReviewOrderMessage = rootView.findViewById(R.id.levelup_review_order_message);
        levelupFragmentContent = rootView.findViewById(R.id.levelup_fragment_content);
        levelupReviewOrderList = rootView.findViewById(R.id.levelup_review_order_list);
        // The include's view is wrapped rather than exposed directly, so callers reach it as
        // progress.progress.
        progress = new ProgressBinding(rootView.findViewById(R.id.progress));
        levelupIxleTraReviewOrderSubmitButtonContainer = rootView.findViewById(R.id.levelup_ixle_tra_review_order_submit_button_container);
        levelupReviewOrderSingleLineButton = rootView.findViewById(R.id.levelup_review_order_single_line_button);
        levelupIxleTraReviewOrderErrorButtonsContainer = rootView.findViewById(R.id.levelup_ixle_tra_review_order_error_buttons_container);
        // findViewById searches the whole tree below the root, so these buttons are found wherever
        // they sit in it.
        button = rootView.findViewById(R.id.button);
        remove = rootView.findViewById(R.id.remove);
    }

    public static LevelupActivityReviewOrderBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the layout's root are not applied; the
        // view gets its layout params when it is added to a parent.
        return new LevelupActivityReviewOrderBinding(inflater.inflate(R.layout.levelup_activity_review_order, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
