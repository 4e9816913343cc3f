// Stand-in for the Kotlin standard library's DefaultConstructorMarker under its shortened name.
package o4.t.c;

public final class f {
    private f() {
    }
}
