// Stand-in for RxJava 2's Function3 under its shortened name and member name (the "k4" build).
package k4.a.y;

public interface f<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    R a(T1 first, T2 second, T3 third) throws Exception;

    @Override
    default R apply(T1 first, T2 second, T3 third) throws Exception {
        return a(first, second, third);
    }
}
