/*
 * Returns a subscription's mobile country code as a string. On API 29 and later it uses the string
 * getter; on older versions it uses the int getter, where 0 gives null and 310 gives "310".
 */
package com.forter.mobile.fortersdk.internal;

import android.os.Build;
import android.telephony.SubscriptionInfo;

public final class SubscriptionMccSupplier implements ThrowingSupplier {
    public final SubscriptionInfo subscriptionInfo;

    public SubscriptionMccSupplier(SubscriptionInfo info) {
        this.subscriptionInfo = info;
    }

    @Override
    public final Object get() throws Throwable {
        if (Build.VERSION.SDK_INT >= 29) {
            return this.subscriptionInfo.getMccString();
        }
        int mcc = this.subscriptionInfo.getMcc();
        if (mcc != 0) {
            return String.valueOf(mcc);
        }
        return null;
    }
}
