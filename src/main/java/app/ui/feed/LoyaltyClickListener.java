package app.ui.feed;

import android.view.View;

/**
 * Listener used to handle click events on the Loyalty.
 */
public final class LoyaltyClickListener implements View.OnClickListener {
    public final LoyaltyViewHolder holder;
    public final LoyaltyCardItem item;

    @Override
    public final void onClick(View view) {
        /* Dispatch with the default action argument */
        holder.dispatch(item, null);
    }

    public LoyaltyClickListener(LoyaltyViewHolder holder, LoyaltyCardItem item) {
        this.holder = holder;
        this.item = item;
    }
}
