/*
 * Click listener that reports an item selection to its owner, a SelectableItemView. Mode 0 only
 * fires an ItemSelectedEvent with the item's id through the owner's eventListener. Mode 1 first
 * calls select on the owner with the item and then fires the same event.
 */
package app.client.android.core.main.ui.items.views;

import android.view.View;

import app.client.android.core.main.ui.events.ItemSelectedEvent;
import app.client.android.core.main.ui.model.ItemModel;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The owner and item are stored as Object and cast only inside onClick, so a value of the
     * wrong type fails with ClassCastException at click time, not at construction.
     */
    public final Object owner;
    public final Object item;

    public ItemSelectClickListener(int mode, Object owner, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            } else {
                ((SelectableItemView) this.owner).select((ItemModel) this.item);
                ((SelectableItemView) this.owner).eventListener.invoke(new ItemSelectedEvent(((ItemModel) this.item).id));
            }
        } else {
            ((SelectableItemView) this.owner).eventListener.invoke(new ItemSelectedEvent(((ItemModel) this.item).id));
        }
    }
}
