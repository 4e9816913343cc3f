// Stand-in for the Facebook SDK's Validate under its shortened name.
package e.i.i0;

public final class x {
    private x() {
    }

    /** sdkInitialized */
    public static void g() {
        if (!e.i.k.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
