package app.core.ui.shared.screen.feed.item;

/** An item of a feed, known by its id. */
public final class ItemModel {
    public final long itemId;
    public final String title;

    public ItemModel(long itemId, String title) {
        this.itemId = itemId;
        this.title = title;
    }
}
