package app.ui.options;

/** Up to three options offered together; an option left out is null. */
public final class OptionSet {
    public final Object primaryOption;
    public final Object secondaryOption;
    public final Object tertiaryOption;

    public OptionSet(Object primaryOption, Object secondaryOption, Object tertiaryOption) {
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.tertiaryOption = tertiaryOption;
    }
}
