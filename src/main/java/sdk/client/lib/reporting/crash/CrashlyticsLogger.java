package sdk.client.lib.reporting.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Adds lines and non-fatal errors to the crash report that the crash-reporting service sends. */
public final class CrashlyticsLogger {
    private CrashlyticsLogger() {
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
