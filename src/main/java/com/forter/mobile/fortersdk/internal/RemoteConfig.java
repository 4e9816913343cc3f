package com.forter.mobile.fortersdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK configuration served for the site: typed settings plus the collector sections
 * (deviceSettings, systemProps, deviceUIDs, navigation rules). Empty means every default.
 */
public final class RemoteConfig {
    public final JSONObject json;
    public final PreferenceStore values = new PreferenceStore();

    public RemoteConfig() {
        this.json = new JSONObject();
    }

    public RemoteConfig(String body) throws JSONException {
        this.json = new JSONObject(body);
        for (ConfigKey key : ConfigKey.values()) {
            if (json.has(key.jsonName)) {
                values.values.put(key, json.get(key.jsonName).toString());
            }
        }
    }
}
