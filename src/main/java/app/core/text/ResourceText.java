package app.core.text;

import android.content.Context;

import java.util.Arrays;
import java.util.Objects;

/**
 * Text to show: written out, or a string resource with its format arguments, resolved against a
 * context when shown.
 */
public final class ResourceText {
    public final String rawText;
    public final Integer stringRes;
    public final Object[] args;

    public ResourceText(String rawText) {
        this(rawText, null);
    }

    public ResourceText(int stringRes, Object... args) {
        this(null, stringRes, args);
    }

    /**
     * Kotlin's default-argument form: text written out or a string resource with its arguments put
     * in by mapper; a set bit of mask leaves that argument at its default (no key, no text, no
     * resource, no arguments, the plain mapper).
     */
    public ResourceText(Object key, String text, Integer stringRes, java.util.List<?> args, ArgumentMapper mapper, int mask) {
        this((mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : stringRes,
                (mask & 8) != 0 || args == null ? new Object[0] : ((mask & 16) != 0 ? ArgumentMapper.INSTANCE : mapper).map(args));
    }

    private ResourceText(String rawText, Integer stringRes, Object... args) {
        this.rawText = rawText;
        this.stringRes = stringRes;
        this.args = args;
    }

    public CharSequence resolve(Context context) {
        if (stringRes == null) {
            return rawText;
        }
        return args.length == 0 ? context.getText(stringRes) : context.getString(stringRes, args);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceText)) {
            return false;
        }
        ResourceText other = (ResourceText) o;
        return Objects.equals(rawText, other.rawText) && Objects.equals(stringRes, other.stringRes)
                && Arrays.equals(args, other.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawText, stringRes, Arrays.hashCode(args));
    }

    @Override
    public String toString() {
        return stringRes != null ? "ResourceText(" + stringRes + Arrays.toString(args) + ")" : "ResourceText(" + rawText + ")";
    }
}
