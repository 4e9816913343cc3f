package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

/**
 * Supplies whether the device is currently roaming, as a {@link String}.
 */
public final class RoamingStatusReader implements ThrowingSupplier {
    /**
     * @return the roaming status as a string, "FAILURE" when there is no telephony manager
     */
    @Override public final Object get() throws Throwable {
        final TelephonyManager telephonyManager = this.telephonyManager;

        // Without a telephony manager this returns "FAILURE" instead of throwing, so the result is
        // always a string.
        if (telephonyManager == null) {
            return "FAILURE";
        }

        final boolean isNetworkRoaming = telephonyManager.isNetworkRoaming();
        // Yields "true" or "false".
        return String.valueOf(isNetworkRoaming);
    }

    public RoamingStatusReader(final TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public final TelephonyManager telephonyManager;
}
