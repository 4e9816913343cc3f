// Stand-in for the Facebook SDK's Utility under its shortened name.
package e.i.i0;

public final class v {
    private v() {
    }

    /** isDataProcessingRestricted: the manifest's limited-data-use option keeps reports on the device. */
    public static boolean y() {
        return e.i.k.isInitialized() && e.i.k.limitedDataUse();
    }
}
