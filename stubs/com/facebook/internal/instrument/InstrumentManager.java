// Stand-in for the Facebook SDK's InstrumentManager: its start hands each report feature's check to its callback.
package com.facebook.internal.instrument;

import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;

public final class InstrumentManager {
    private InstrumentManager() {
    }

    public static void start() {
        if (!UserSettingsManager.getAutoLogAppEventsEnabled()) {
            return;
        }
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, CrashShieldInitializer.crashHandlerInstance);
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, CrashShieldInitializer.reportUploadInstance);
    }
}
