// Stand-in for the Facebook SDK's Validate.
package com.facebook.internal;

public final class Validate {
    private Validate() {
    }

    public static void sdkInitialized() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
