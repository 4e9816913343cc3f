package app.core.text;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Text to show: written out, or a string resource with its format arguments, resolved against a
 * context when shown.
 */
public final class ResourceText {
    public static final Companion Companion = new Companion();
    public final String rawText;
    public final Integer stringRes;
    public final Object[] args;
    /** Turns the arguments into what the string's format takes when shown. */
    public final ArgumentMapper mapper;

    public ResourceText(String rawText) {
        this(rawText, null);
    }

    public ResourceText(int stringRes, Object... args) {
        this(null, stringRes, args);
    }

    /**
     * Kotlin's default-argument form (the first argument is unused): the text written out, or the string resource
     * with its arguments and mapper; those the mask leaves at their default are null.
     */
    public ResourceText(Object unused, String text, Integer stringRes, List<?> args, ArgumentMapper mapper, int mask) {
        this(text, stringRes, mapper, args == null ? new Object[0] : args.toArray());
    }

    private ResourceText(String rawText, Integer stringRes, Object... args) {
        this(rawText, stringRes, ArgumentMapper.INSTANCE, args);
    }

    private ResourceText(String rawText, Integer stringRes, ArgumentMapper mapper, Object[] args) {
        this.rawText = rawText;
        this.stringRes = stringRes;
        this.args = args;
        this.mapper = mapper == null ? ArgumentMapper.INSTANCE : mapper;
    }

    public CharSequence resolve(Context context) {
        if (stringRes == null) {
            return rawText;
        }
        return args.length == 0 ? context.getText(stringRes) : context.getString(stringRes, mapper.map(context, args));
    }

    /** Kotlin's companion, for the Java callers of its create with default arguments. */
    public static final class Companion {
        /** Bit 4 of mask leaves the mapper at its default. */
        public static ResourceText create$default(Companion companion, int stringRes, Object[] args, ArgumentMapper mapper, int mask) {
            return new ResourceText(null, stringRes, mapper, args);
        }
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
