// Stand-in for the mParticle analytics SDK's internal listener manager. It is enabled while a listener is
// registered.
package com.mparticle.internal.listeners;

public final class InternalListenerManager {
    private static volatile InternalListener listener;

    private InternalListenerManager() {
    }

    public static boolean isEnabled() {
        return listener != null;
    }

    public static InternalListener getListener() {
        return listener;
    }

    /** Registers the listener; null disables the manager. */
    public static void setListener(InternalListener registered) {
        listener = registered;
    }
}
