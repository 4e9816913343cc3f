/*
 * Reports a subscription's id through the ThrowingSupplier get() method, which reads it from the
 * SubscriptionInfo stored at construction each time it is called.
 */
package com.forter.mobile.fortersdk.internal;

import android.telephony.SubscriptionInfo;

public final class SubscriptionIdProvider implements ThrowingSupplier {
	
	public final SubscriptionInfo subscriptionInfo;
	
    /**
     * The reference is kept as given; a null subscription makes get() throw NullPointerException.
     */
    public SubscriptionIdProvider(final SubscriptionInfo _subscriptionInfo) {
		this.subscriptionInfo = _subscriptionInfo;
    }
	
    @Override
    public final Object get() throws Throwable {
        // The int subscription id is autoboxed into an Integer.
        return this.subscriptionInfo.getSubscriptionId();
    }
}
