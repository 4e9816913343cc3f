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
    public final ArgumentMapper mapper;

    public ResourceText(String rawText) {
        this(rawText, null, new Object[0], ArgumentMapper.INSTANCE);
    }

    public ResourceText(int stringRes, Object... args) {
        this(null, stringRes, args, ArgumentMapper.INSTANCE);
    }

    /**
     * Kotlin's default-argument form: a set bit of mask leaves that argument at its default (no text, no resource,
     * no arguments, the default mapper). The first argument is one that callers always leave at its default.
     */
    public ResourceText(Object unused, String rawText, Integer stringRes, List<?> args, ArgumentMapper mapper, int mask) {
        this((mask & 2) != 0 ? null : rawText, (mask & 4) != 0 ? null : stringRes,
                (mask & 8) != 0 || args == null ? new Object[0] : args.toArray(),
                (mask & 16) != 0 || mapper == null ? ArgumentMapper.INSTANCE : mapper);
    }

    private ResourceText(String rawText, Integer stringRes, Object[] args, ArgumentMapper mapper) {
        this.rawText = rawText;
        this.stringRes = stringRes;
        this.args = args;
        this.mapper = mapper;
    }

    /** Kotlin's companion, for the Java callers of its create with default arguments. */
    public static final class Companion {
        /** Bit 4 of mask leaves the mapper at its default. */
        public static ResourceText create$default(Companion companion, int stringRes, Object[] args, ArgumentMapper mapper, int mask) {
            return new ResourceText(null, stringRes, args, (mask & 4) != 0 || mapper == null ? ArgumentMapper.INSTANCE : mapper);
        }
    }

    public CharSequence resolve(Context context) {
        if (stringRes == null) {
            return rawText;
        }
        if (args.length == 0) {
            return context.getText(stringRes);
        }
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = mapper.map(context, args[i]);
        }
        return context.getString(stringRes, shown);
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
