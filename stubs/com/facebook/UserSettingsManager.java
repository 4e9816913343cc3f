// Stand-in for the Facebook SDK's UserSettingsManager.
package com.facebook;

public final class UserSettingsManager {
    private UserSettingsManager() {
    }

    /** On unless the manifest's meta-data turns it off. */
    public static boolean getAutoLogAppEventsEnabled() {
        return FacebookSdk.metaData().getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }
}
