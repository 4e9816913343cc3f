/*
 * Returns a subscription's mobile network code as a string. On API 29 and later it uses the string
 * getter; on older versions it uses the int getter, where 0 gives null and leading zeros are lost,
 * so "01" becomes "1".
 */
package com.forter.mobile.fortersdk.internal;

import android.os.Build;
import android.telephony.SubscriptionInfo;

public final class SubscriptionMncSupplier implements ThrowingSupplier {
    public final SubscriptionInfo subscriptionInfo;

    public SubscriptionMncSupplier(SubscriptionInfo info) {
        this.subscriptionInfo = info;
    }

    @Override
    public final Object get() throws Throwable {
        if (Build.VERSION.SDK_INT >= 29) {
            return this.subscriptionInfo.getMncString();
        }
        int mnc = this.subscriptionInfo.getMnc();
        if (mnc != 0) {
            return String.valueOf(mnc);
        }
        return null;
    }
}
