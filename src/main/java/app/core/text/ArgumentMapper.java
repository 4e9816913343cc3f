package app.core.text;

/** How a resource text's arguments are put into its string: as they are given. */
public final class ArgumentMapper {
    public static final ArgumentMapper INSTANCE = new ArgumentMapper();

    private ArgumentMapper() {
    }

    public Object[] map(java.util.List<?> args) {
        return args.toArray();
    }
}
