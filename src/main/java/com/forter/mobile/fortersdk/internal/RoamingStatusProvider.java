/*
 * Supplies the device's data-roaming setting as the text "true" or "false", or "FAILURE" when no
 * TelephonyManager was given. Exceptions from the telephony call propagate to the caller.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class RoamingStatusProvider implements ValueSource {
    public final TelephonyManager telephonyManager;

    public RoamingStatusProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object getValue() throws Throwable {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager == null) {
            return "FAILURE";
        }
        return String.valueOf(telephonyManager.isDataRoamingEnabled());
    }
}
