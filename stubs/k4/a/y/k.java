// Stand-in for RxJava 2's Predicate under its shortened name and member name (the "k4" build).
package k4.a.y;

public interface k<T> extends io.reactivex.functions.Predicate<T> {
    boolean f(T value) throws Exception;

    @Override
    default boolean test(T value) throws Exception {
        return f(value);
    }
}
