/*
 * Click listener that forwards a detailed row's item to its view holder's dispatch, using the
 * item's own action as the argument; the holder creates one per bind so each tap reports the item
 * shown at that time.
 */
package app.ui.feed;

import android.view.View;

/**
 * Listener used to handle click events on the row.
 */
public final class DetailedRowClickListener implements View.OnClickListener {
    public final DetailedRowViewHolder holder;
    public final DetailedRowItem item;

    @Override
    public final void onClick(View view) {
        BaseViewHolder holder = this.holder;
        DetailedRowItem item = this.item;
        holder.dispatch(item, item.action);
    }

    public DetailedRowClickListener(DetailedRowViewHolder holder, DetailedRowItem item) {
        this.holder = holder;
        this.item = item;
    }
}
