package platform.android.core.config;

/**
 * A setting of the SDK: its name, and the string resource that gives its value when no other value
 * has been stored for it.
 */
public abstract class ConfigKey {
    public final String name;
    public final int defaultValue;

    protected ConfigKey(String name, int defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
