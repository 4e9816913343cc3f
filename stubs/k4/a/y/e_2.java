// Stand-in for RxJava 2's Consumer under its shortened name (the "k4" build).
package k4.a.y;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
}
