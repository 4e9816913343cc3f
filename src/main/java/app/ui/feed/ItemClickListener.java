/*
 * Sends a tip item's action argument through its holder's dispatch when the tip row is clicked.
 */
package app.ui.feed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final TipSelectorViewHolder holder;
    public final TipItem item;

    public ItemClickListener(TipSelectorViewHolder holder, TipItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Upcast so that dispatch is called through the BaseViewHolder type.
        BaseViewHolder baseViewHolder = this.holder;
        TipItem tipItem = this.item;
        baseViewHolder.dispatch(tipItem, tipItem.actionArgument);
    }
}
