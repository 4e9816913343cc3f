/*
 * A row whose view is a bare View made in code, not inflated, sized and coloured on each bind to
 * stand in for a loading card. It dispatches nothing.
 */
package app.ui.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** Shows a placeholder card, in the item's background colour, while the real one loads. */
public final class CardShimmerViewHolder extends BaseViewHolder<CardShimmerItem, ViewBinding> {
    public CardShimmerViewHolder(ViewGroup parent) {
        this(new View(parent.getContext()));
    }

    private CardShimmerViewHolder(View card) {
        // ViewBinding has one method, so this lambda makes card the binding's root, and the
        // listener ignores every action.
        super(() -> card, NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(CardShimmerItem item) {
        // The layout params are set on every bind, so the height always follows the dimension
        // resource.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(com.saxbyscoffee.android.app.R.dimen.levelup_card_shimmer_height)));
        // With no colour resource the background is 0, which is fully transparent.
        itemView.setBackgroundColor(item.backgroundColor == null ? 0 : context.getColor(item.backgroundColor));
    }
}
