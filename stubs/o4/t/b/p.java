// Stand-in for the Kotlin standard library's Function2 under its shortened name, whose
// invoke is named j.
package o4.t.b;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R j(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return j(first, second);
    }
}
