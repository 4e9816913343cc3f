package app.core.ui.shared.screen.feed.event.click;

/** A feed item was tapped. */
public final class ItemClickEvent {
    public final long itemId;

    public ItemClickEvent(long itemId) {
        this.itemId = itemId;
    }
}
