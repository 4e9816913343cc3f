/*
 * Reports the current network type as the name from SdkUtils.networkTypeName, or "FAILURE" when no
 * TelephonyManager was given. Telephony exceptions pass to the caller.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class NetworkTypeSupplier implements ThrowingSupplier {
    public final TelephonyManager telephonyManager;

    public NetworkTypeSupplier(TelephonyManager manager) {
        this.telephonyManager = manager;
    }

    @Override
    public final Object get() throws Throwable {
        TelephonyManager manager = this.telephonyManager;
        return manager == null ? "FAILURE" : SdkUtils.networkTypeName(manager.getNetworkType());
    }
}
