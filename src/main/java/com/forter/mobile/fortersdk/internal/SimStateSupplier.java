/*
 * Reports the default SIM state as the name from SdkUtils.simStateName. A null manager or a
 * telephony exception is thrown on to the caller.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class SimStateSupplier implements ThrowingSupplier {
    public final TelephonyManager telephonyManager;

    public SimStateSupplier(TelephonyManager manager) {
        this.telephonyManager = manager;
    }

    @Override
    public final Object get() throws Throwable {
        return SdkUtils.simStateName(this.telephonyManager.getSimState());
    }
}
