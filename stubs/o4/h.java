// Stand-in for the Kotlin standard library's Pair under its shortened name: a is the first value, b the second.
package o4;

public final class h<A, B> {
    public final A a;
    public final B b;

    public h(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
