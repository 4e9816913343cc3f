// Stand-in for Koin's GlobalContext under its shortened name: the one Koin the app started.
package v4.a.c.e;

public final class a implements b {
    public static final a a = new a();

    private v4.a.c.a koin;

    private a() {
    }

    @Override
    public v4.a.c.a a() {
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    public synchronized void start(v4.a.c.a started) {
        if (koin != null) {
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
