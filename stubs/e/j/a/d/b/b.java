// Stand-in for a merged helper class of a Google library under its shortened name: tells whether
// the device's animations are switched off.
package e.j.a.d.b;

import android.content.Context;
import android.provider.Settings;

public final class b {
    private b() {
    }

    /** True when the animator duration scale is 0, as with animations turned off. */
    public static boolean u0(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
