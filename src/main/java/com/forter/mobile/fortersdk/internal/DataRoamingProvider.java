/*
 * Reports a subscription's data-roaming setting through the ThrowingSupplier get() method, which
 * reads it from the stored SubscriptionInfo each time it is called.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.SubscriptionInfo;

public final class DataRoamingProvider implements ThrowingSupplier {
    public final SubscriptionInfo subscriptionInfo;
    /**
     * The reference is kept as given; a null subscription makes get() throw NullPointerException.
     */
    public DataRoamingProvider(final SubscriptionInfo _subscriptionInfo) {
        this.subscriptionInfo = _subscriptionInfo;
    }
    @Override
    public final Object get() throws Throwable {
        // The int result is autoboxed into an Integer.
        return this.subscriptionInfo.getDataRoaming();
    }
}
