// Stand-in for the Facebook SDK's InstrumentManager: its start hands each report feature's check to its callback.
package e.i.i0.c0;

import unnamed.CrashShieldInitializer;

public final class InstrumentManager {
    private InstrumentManager() {
    }

    public static void start() {
        if (!e.i.d0.c()) {
            return;
        }
        e.i.i0.i.checkFeature(e.i.i0.i.b.CrashReport, CrashShieldInitializer.crashHandlerInstance);
        e.i.i0.i.checkFeature(e.i.i0.i.b.ErrorReport, CrashShieldInitializer.reportUploadInstance);
    }
}
