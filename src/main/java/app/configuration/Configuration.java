package app.configuration;

import java.util.Map;

/**
 * The app's configuration values by key (app.feature.config.keys.ConfigurationKeys). A key with no
 * value is left to the reader's default.
 */
public final class Configuration {
    private final Map<String, String> values;

    public Configuration(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.get(key);
    }
}
