// Stand-in for the Facebook SDK's InstrumentManager: its start hands each report feature's check to its callback.
package com.facebook.internal.instrument;

import unnamed.CrashShieldInitializer;

public final class InstrumentManager {
    private InstrumentManager() {
    }

    public static void start() {
        if (!com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
            return;
        }
        com.facebook.internal.FeatureManager.checkFeature(com.facebook.internal.FeatureManager.Feature.CrashReport, CrashShieldInitializer.crashHandlerInstance);
        com.facebook.internal.FeatureManager.checkFeature(com.facebook.internal.FeatureManager.Feature.ErrorReport, CrashShieldInitializer.reportUploadInstance);
    }
}
