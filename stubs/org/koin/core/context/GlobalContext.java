// Stand-in for Koin's GlobalContext: the one Koin the app started.
package org.koin.core.context;

import org.koin.core.Koin;

public final class GlobalContext implements KoinContext {
    public static final GlobalContext INSTANCE = new GlobalContext();

    private Koin koin;

    private GlobalContext() {
    }

    @Override
    public Koin get() {
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    public synchronized void start(Koin started) {
        if (koin != null) {
            // Real Koin throws KoinAppAlreadyStartedException here, not a plain
            // IllegalStateException.
            throw new IllegalStateException("A Koin Application has already been started");
        }
        koin = started;
    }

    public synchronized void stop() {
        if (koin != null) {
            koin.close();
        }
        koin = null;
    }
}
