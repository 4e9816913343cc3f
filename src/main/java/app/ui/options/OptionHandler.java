package app.ui.options;

/** Acts on the option picked from an OptionSet. */
public interface OptionHandler {
    void select(Object option);
}
