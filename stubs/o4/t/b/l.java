// Stand-in for the Kotlin standard library's Function1 under its shortened name.
package o4.t.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
