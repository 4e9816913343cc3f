/*
 * Reads the IMEI for one SIM slot and returns its hash, so the raw value is not passed on. A null
 * or empty IMEI comes back unhashed as it is, and exceptions from the telephony call pass to the
 * caller.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class ImeiSupplier implements ThrowingSupplier {
    public final TelephonyManager telephonyManager;
    public final int slotIndex;

    public ImeiSupplier(TelephonyManager manager, int slotIndex) {
        this.telephonyManager = manager;
        this.slotIndex = slotIndex;
    }

    @Override
    public final Object get() throws Throwable {
        String imei = this.telephonyManager.getImei(this.slotIndex);
        if (TextUtils.isEmpty(imei)) {
            return imei;
        }
        return DataUtils.hash(imei);
    }
}
