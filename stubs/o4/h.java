// Stand-in for the Kotlin standard library's Pair under its shortened name: two values, a and b.
package o4;

import java.util.Objects;

public final class h<A, B> {
    public final A a;
    public final B b;

    public h(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && Objects.equals(a, ((h<?, ?>) other).a) && Objects.equals(b, ((h<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
