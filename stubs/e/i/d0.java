// Stand-in for the Facebook SDK's UserSettingsManager under its shortened name.
package e.i;

public final class d0 {
    private d0() {
    }

    /** getAutoLogAppEventsEnabled: on unless the manifest's meta-data turns it off. */
    public static boolean c() {
        return k.metaData().getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }
}
