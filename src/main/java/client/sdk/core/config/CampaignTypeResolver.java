/*
 * Looks up a config key's string value through the platform's config store.
 */
package client.sdk.core.config;

import android.content.Context;

import platform.android.core.config.ConfigKey;
import platform.android.core.config.ConfigValues;

/** Reads a campaign representation setting. */
public final class CampaignTypeResolver {
    private CampaignTypeResolver() {
    }

    public static String resolve(Context context, ConfigKey key) {
        // The key chosen decides the setting and its fallback; CampaignTypeFallback, for example,
        // carries a string resource.
        return ConfigValues.getString(context, key);
    }
}
