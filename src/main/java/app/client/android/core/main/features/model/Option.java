package app.client.android.core.main.features.model;

/** One choice a menu item offers, such as a kind of milk. */
public final class Option {
    public final long id;
    public final String name;

    public Option(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
