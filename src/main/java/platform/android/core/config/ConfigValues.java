package platform.android.core.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings. A value stored here (by the app's configuration or a run's set-up) wins over
 * the key's resource default.
 */
public final class ConfigValues {
    private static final String PREFERENCES = "levelup_configuration";

    private ConfigValues() {
    }

    public static String getString(Context context, ConfigKey key) {
        String value = preferences(context).getString(key.name, null);
        return value != null ? value : context.getString(key.defaultValue);
    }

    public static void putString(Context context, ConfigKey key, String value) {
        preferences(context).edit().putString(key.name, value).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
