/*
 * Supplies the network operator code from a TelephonyManager through the ThrowingSupplier
 * interface, using the string "FAILURE" when no manager is available.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class NetworkOperatorProvider implements ThrowingSupplier {

    /**
     * May be null. get checks it on each call rather than at construction.
     */
    public final TelephonyManager telephonyManager;

    public NetworkOperatorProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get()
            throws Throwable {
        TelephonyManager manager = this.telephonyManager;
        // Returns "FAILURE" when no TelephonyManager was supplied. Otherwise getNetworkOperator()
        // is passed to SdkUtils.networkOperatorCode.
        return manager == null ? "FAILURE" : SdkUtils.networkOperatorCode(manager.getNetworkOperator());
    }
}
