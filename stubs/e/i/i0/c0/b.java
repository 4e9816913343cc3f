// Stand-in for the Facebook SDK's ExceptionAnalyzer under its shortened name.
package e.i.i0.c0;

public final class b {
    /** enabled */
    public static volatile boolean a;

    private b() {
    }
}
