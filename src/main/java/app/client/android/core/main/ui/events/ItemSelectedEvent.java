/*
 * Carries only the id of the item that was picked.
 */
package app.client.android.core.main.ui.events;

/** An item was picked. */
public final class ItemSelectedEvent {
    public final long itemId;

    public ItemSelectedEvent(long itemId) {
        this.itemId = itemId;
    }
}
