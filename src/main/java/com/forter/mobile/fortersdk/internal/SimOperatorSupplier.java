/*
 * Returns the SIM operator code after its first three characters, which are the mobile country
 * code, so "310260" gives "260". A missing manager or a code of three or fewer characters gives
 * "FAILURE".
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class SimOperatorSupplier implements ThrowingSupplier {
    public final TelephonyManager telephonyManager;

    public SimOperatorSupplier(TelephonyManager manager) {
        this.telephonyManager = manager;
    }

    @Override
    public final Object get() throws Throwable {
        TelephonyManager manager = this.telephonyManager;
        if (manager == null) {
            return "FAILURE";
        }
        String simOperator = manager.getSimOperator();
        return (simOperator == null || simOperator.length() <= 3) ? "FAILURE" : simOperator.substring(3);
    }
}
