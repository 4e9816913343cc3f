package app.ui.feed;

/** A row's item and the argument its tap or change carries (null when it carries none). */
public final class ActionEvent {
    public final ListItem item;
    public final Object payload;

    public ActionEvent(ListItem item, Object payload) {
        this.item = item;
        this.payload = payload;
    }
}
