package app.ui.feed;

import android.view.View;

/** A tap on the scan card's drop-down dispatches its item. */
public final class CardScanDropDownClickListener implements View.OnClickListener {
    public final CardScanViewHolder holder;
    public final CardScanItem item;

    public CardScanDropDownClickListener(CardScanViewHolder holder, CardScanItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.dispatch(item, null);
    }
}
