// Stand-in for RxJava 2's Function under its shortened name (the "k4" build); its member keeps its name.
package k4.a.y;

public interface j<T, R> extends io.reactivex.functions.Function<T, R> {
}
