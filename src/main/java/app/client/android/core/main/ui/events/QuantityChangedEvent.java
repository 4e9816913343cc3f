package app.client.android.core.main.ui.events;

/** The quantity of an item went one up (increased) or one down. */
public final class QuantityChangedEvent {
    public final long itemId;
    public final boolean increased;

    public QuantityChangedEvent(long itemId, boolean increased) {
        this.itemId = itemId;
        this.increased = increased;
    }
}
