/*
 * Supplier that returns the mobile network code taken from the TelephonyManager's operator string.
 * It returns "FAILURE" when there is no manager or the string has three or fewer characters.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class MobileNetworkCodeProvider implements ThrowingSupplier {
    public MobileNetworkCodeProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public final TelephonyManager telephonyManager;

    @Override
    public final Object get()
            throws Throwable {
        final String networkOperator;
        TelephonyManager manager = this.telephonyManager;
        String result;
        if (manager == null) {
            result = "FAILURE";
        } else {
            networkOperator = manager.getNetworkOperator();
            // the part after the first three digits (the country code)
            if (networkOperator != null && networkOperator.length() > 3) {
                // For example, "310260" yields "260", while an operator string of exactly three
                // characters gives "FAILURE".
                result = networkOperator.substring(3);
            } else {
                result = "FAILURE";
            }
        }

        return result;
    }
}
