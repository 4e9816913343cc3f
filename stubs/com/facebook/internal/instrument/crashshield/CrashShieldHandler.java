// Stand-in for the Facebook SDK's CrashShieldHandler.
package com.facebook.internal.instrument.crashshield;

public final class CrashShieldHandler {
    public static volatile boolean enabled;

    private CrashShieldHandler() {
    }
}
