// Stand-in for the Facebook SDK's FeatureManager: which SDK features are on.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.Set;

public final class FeatureManager {
    /** Told whether the feature it asked about is on. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }

    /** Each feature is under its parent: a feature is on only while its parent is. */
    public enum Feature {
        Instrument(null),
        CrashReport(Instrument),
        CrashShield(Instrument),
        ThreadCheck(Instrument),
        ErrorReport(Instrument);

        final Feature parent;

        Feature(Feature parent) {
            this.parent = parent;
        }
    }

    /** The features the app's gatekeeper settings turn off; every other feature is on. */
    public static final Set<Feature> disabled = EnumSet.noneOf(Feature.class);

    private FeatureManager() {
    }

    public static boolean isEnabled(Feature feature) {
        return !disabled.contains(feature) && (feature.parent == null || isEnabled(feature.parent));
    }

    public static void checkFeature(Feature feature, Callback callback) {
        callback.onCompleted(isEnabled(feature));
    }
}
