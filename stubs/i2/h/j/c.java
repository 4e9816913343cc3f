// Stand-in for AndroidX core's Pools.Pool under its shortened name.
package i2.h.j;

public interface c<T> {
    /** release: false when the pool is full */
    boolean a(T instance);

    /** acquire: null when the pool is empty */
    T b();
}
