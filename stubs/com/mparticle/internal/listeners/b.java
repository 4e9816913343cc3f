// Stand-in for the mParticle analytics SDK's internal listener manager under its shortened name. It is
// enabled while a listener is registered.
package com.mparticle.internal.listeners;

public final class b {
    private static volatile InternalListener listener;

    private b() {
    }

    /** isEnabled */
    public static boolean c() {
        return listener != null;
    }

    /** getListener */
    public static InternalListener a() {
        return listener;
    }

    /** Registers the listener; null disables the manager. */
    public static void a(InternalListener registered) {
        listener = registered;
    }
}
