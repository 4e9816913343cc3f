/*
 * Supplier that returns the SIM operator name from the given TelephonyManager, or the string
 * "FAILURE" when no manager was supplied.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class SimOperatorNameProvider implements ThrowingSupplier {

    public final TelephonyManager telephonyManager;

    public SimOperatorNameProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get()
            throws Throwable {
        TelephonyManager manager = this.telephonyManager;
        return manager == null ? "FAILURE" : manager.getSimOperatorName();
    }
}
