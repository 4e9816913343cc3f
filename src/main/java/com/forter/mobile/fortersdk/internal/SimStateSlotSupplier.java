/*
 * Reports one slot's SIM state as the name from SdkUtils.simStateName. The manager must be
 * non-null, and exceptions pass to the caller.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.TelephonyManager;

public final class SimStateSlotSupplier implements ThrowingSupplier {
    public final TelephonyManager telephonyManager;
    public final int slotIndex;

    public SimStateSlotSupplier(TelephonyManager manager, int slotIndex) {
        this.telephonyManager = manager;
        this.slotIndex = slotIndex;
    }

    @Override
    public final Object get() throws Throwable {
        return SdkUtils.simStateName(this.telephonyManager.getSimState(this.slotIndex));
    }
}
