// Stand-in for the Facebook SDK's Validate.
package com.facebook.internal;

import com.facebook.FacebookSdk;

public final class Validate {
    private Validate() {
    }

    public static void sdkInitialized() {
        if (!FacebookSdk.isInitialized()) {
            // This stub throws IllegalStateException, where the Facebook SDK throws its
            // FacebookSdkNotInitializedException.
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
