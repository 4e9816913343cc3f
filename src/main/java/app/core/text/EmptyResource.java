package app.core.text;

/** The text that shows nothing. */
public final class EmptyResource {
    public static final ResourceText INSTANCE = new ResourceText("");

    private EmptyResource() {
    }

    /** The text written out; none when null. */
    public static ResourceText of(String text) {
        return text == null ? INSTANCE : new ResourceText(text);
    }

    /** Shows text in view. */
    public static void setText(android.widget.TextView view, ResourceText text) {
        ResourceTexts.bind(view, text);
    }
}
