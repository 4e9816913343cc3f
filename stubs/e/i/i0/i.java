// Stand-in for the Facebook SDK's FeatureManager under its shortened name: which SDK features are on.
package e.i.i0;

import java.util.EnumSet;
import java.util.Set;

public final class i {
    /** Callback: told whether the feature it asked about is on. */
    public interface a {
        void a(boolean enabled);
    }

    /** Feature, each under its parent: a feature is on only while its parent is. */
    public enum b {
        Instrument(null),
        CrashReport(Instrument),
        CrashShield(Instrument),
        ThreadCheck(Instrument),
        ErrorReport(Instrument);

        final b parent;

        b(b parent) {
            this.parent = parent;
        }
    }

    /** The features the app's gatekeeper settings turn off; every other feature is on. */
    public static final Set<b> disabled = EnumSet.noneOf(b.class);

    private i() {
    }

    /** isEnabled */
    public static boolean b(b feature) {
        return !disabled.contains(feature) && (feature.parent == null || b(feature.parent));
    }

    public static void checkFeature(b feature, a callback) {
        callback.a(b(feature));
    }
}
