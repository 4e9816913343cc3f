// Stand-in for the Facebook SDK's Utility.
package com.facebook.internal;

import com.facebook.FacebookSdk;

public final class Utility {
    private Utility() {
    }

    /** The manifest's limited-data-use option keeps reports on the device. */
    public static boolean isDataProcessingRestricted() {
        return FacebookSdk.isInitialized() && FacebookSdk.limitedDataUse();
    }
}
