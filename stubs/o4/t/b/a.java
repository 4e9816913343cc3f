// Stand-in for the Kotlin standard library's Function0 under its shortened name.
package o4.t.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
