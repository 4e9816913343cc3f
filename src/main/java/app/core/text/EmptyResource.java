package app.core.text;

/** The text that shows nothing. */
public final class EmptyResource {
    public static final ResourceText INSTANCE = new ResourceText("");

    private EmptyResource() {
    }
}
