/*
 * Returns the carrier name of the SubscriptionInfo given at construction, as a String, through the
 * ThrowingSupplier get() method.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.SubscriptionInfo;

public final class CarrierNameProvider implements ThrowingSupplier {
    public final SubscriptionInfo subscriptionInfo;

    public CarrierNameProvider(final SubscriptionInfo _subscriptionInfo) {
        this.subscriptionInfo = _subscriptionInfo;
    }

    @Override
    public final Object get() throws Throwable {
        // getCarrierName() yields a CharSequence, which is converted on each call.
        return this.subscriptionInfo.getCarrierName().toString();
    }
}
