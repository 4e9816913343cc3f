package app.core.text;

/** The text that shows nothing. */
public final class EmptyResource {
    public static final ResourceText INSTANCE = new ResourceText("");

    private EmptyResource() {
    }

    /** Shows text in view. */
    public static void setText(android.widget.TextView view, ResourceText text) {
        ResourceTexts.bind(view, text);
    }
}
