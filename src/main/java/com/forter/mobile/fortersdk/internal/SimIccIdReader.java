package com.forter.mobile.fortersdk.internal;

import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

/**
 * A {@link ThrowingSupplier} that provides the SIM ICC identifier of the given
 * {@link SubscriptionInfo}, encoded unless it is empty.
 */
public final class SimIccIdReader implements ThrowingSupplier {
    public final SubscriptionInfo subscriptionInfo;

    @Override public final Object get() throws Throwable {
        final String subscriptionInfoTyped = subscriptionInfo.getIccId();

        // A null or empty ICC ID is returned unchanged and never reaches the encoder; only text
        // gets encoded.
        if (TextUtils.isEmpty(subscriptionInfoTyped)) {
            return subscriptionInfoTyped;
        } else {
            return DataUtils.encode(subscriptionInfoTyped);
        }
    }

    public SimIccIdReader(final SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }
}
