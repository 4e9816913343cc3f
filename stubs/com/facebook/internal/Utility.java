// Stand-in for the Facebook SDK's Utility.
package com.facebook.internal;

public final class Utility {
    private Utility() {
    }

    /** The manifest's limited-data-use option keeps reports on the device. */
    public static boolean isDataProcessingRestricted() {
        return com.facebook.FacebookSdk.isInitialized() && com.facebook.FacebookSdk.limitedDataUse();
    }
}
