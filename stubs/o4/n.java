// Stand-in for the Kotlin standard library's Unit under its shortened name.
package o4;

public final class n {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private n() {
    }
}
