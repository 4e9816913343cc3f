// Stand-in for RxJava 2's BiFunction under its shortened name and member name (the "k4" build).
package k4.a.y;

public interface b<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return a(first, second);
    }
}
