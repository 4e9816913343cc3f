/*
 * Resolves each ResourceText against the target view's own context, then sets it as the view's
 * text, hint or error, so callers need no Context of their own.
 */
package app.core.text;

import android.widget.EditText;
import android.widget.TextView;

/** Shows resource texts in views. */
public final class ResourceTexts {
    private ResourceTexts() {
    }

    public static void bind(TextView view, ResourceText text) {
        view.setText(text.resolve(view.getContext()));
    }

    public static void bindHint(EditText view, ResourceText text) {
        view.setHint(text.resolve(view.getContext()));
    }

    public static void setError(EditText view, ResourceText text) {
        view.setError(text.resolve(view.getContext()));
    }
}
