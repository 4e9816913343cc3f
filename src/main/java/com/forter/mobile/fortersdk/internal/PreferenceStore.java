/*
 * Holds configuration values as strings keyed by ConfigKey and reads them back as booleans or
 * ints. The copy constructor builds its own map, so later puts on either store leave the other
 * unchanged.
 */
package com.forter.mobile.fortersdk.internal;

import java.util.HashMap;

public final class PreferenceStore {
    public HashMap<ConfigKey, String> values;
    public final boolean getBoolean(ConfigKey key) {
        String value = values.get(key);
        // This gives true only for "true" in any letter case; a missing value, "false" or any
        // other text gives false.
        return value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) && Boolean.parseBoolean(value);
    }
    public final int getInt(ConfigKey key) {
        String value = values.get(key);
        // A missing key gives -1, and non-numeric text throws NumberFormatException.
        return value != null ? Integer.valueOf(value) : -1;
    }
    public PreferenceStore() {
		this.values = new HashMap<ConfigKey, String>();
	}
    public PreferenceStore(final PreferenceStore storeToCopy) {
        this.values = new HashMap<ConfigKey, String>(storeToCopy.values);
    }
}
