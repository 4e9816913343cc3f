// Stand-in for RxJava 2's Consumer under its shortened name (the "a5" build); d is accept.
package a5.y;

public interface b<T> {
    void d(T value) throws Exception;
}
