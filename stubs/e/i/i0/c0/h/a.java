// Stand-in for the Facebook SDK's CrashShieldHandler under its shortened name.
package e.i.i0.c0.h;

public final class a {
    /** enabled */
    public static volatile boolean b_4;

    private a() {
    }
}
