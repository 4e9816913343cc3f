package app.core.ui.shared.screen.feed.navigation.request;

/** A request to leave a feed for a destination; with none, for the feed's own full list. */
public final class NavigationRequest {
    public final Object destination;

    public NavigationRequest(Object destination) {
        this.destination = destination;
    }

    /** Bit 1 of mask leaves the destination out. */
    public NavigationRequest(Object destination, int mask) {
        this((mask & 1) != 0 ? null : destination);
    }
}
