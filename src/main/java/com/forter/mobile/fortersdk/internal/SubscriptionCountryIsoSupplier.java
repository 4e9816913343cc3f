/*
 * Returns one subscription's country ISO code as the platform reports it, with no fallback; a null
 * subscription throws to the caller.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.SubscriptionInfo;

public final class SubscriptionCountryIsoSupplier implements ThrowingSupplier {
    public final SubscriptionInfo subscriptionInfo;

    public SubscriptionCountryIsoSupplier(SubscriptionInfo info) {
        this.subscriptionInfo = info;
    }

    @Override
    public final Object get() throws Throwable {
        return this.subscriptionInfo.getCountryIso();
    }
}
