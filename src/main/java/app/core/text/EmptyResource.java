package app.core.text;

/** The text that shows nothing. */
public final class EmptyResource {
    public static final ResourceText INSTANCE = new ResourceText("");

    /** Text written out; null shows nothing. */
    public static ResourceText of(String text) {
        return text == null ? INSTANCE : new ResourceText(text);
    }

    private EmptyResource() {
    }
}
