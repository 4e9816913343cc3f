package common.extensions;

import app.configuration.Configuration;

public final class ConfigurationExtensions {
    private ConfigurationExtensions() {
    }

    /**
     * The configured value of the key, or the default when it has none. Bit 2 of the mask leaves
     * the default at null; the marker is unused.
     */
    public static String getStringValue(Configuration configuration, String key, String defaultValue, int mask, Object marker) {
        String value = configuration.getString(key);
        if (value != null) {
            return value;
        }
        return (mask & 2) != 0 ? null : defaultValue;
    }
}
