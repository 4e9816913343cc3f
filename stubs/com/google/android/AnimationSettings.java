// Stand-in for a helper of a Google library: tells whether the device's animations are switched off.
package com.google.android;

import android.content.Context;
import android.provider.Settings;

public final class AnimationSettings {
    private AnimationSettings() {
    }

    /** True when the animator duration scale is 0, as with animations turned off. */
    public static boolean areAnimationsOff(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
