// Stand-in for AndroidX core's Pools: a Pool of instances and its thread-safe SynchronizedPool.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public interface Pool<T> {
        /** Null when the pool is empty. */
        T acquire();

        /** False when the pool is full. */
        boolean release(T instance);
    }

    /**
     * Here the pool is a standalone class, while AndroidX's SynchronizedPool extends SimplePool,
     * which this stub does not have.
     */
    public static final class SynchronizedPool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        @Override
        public synchronized boolean release(T instance) {
            for (int index = 0; index < size; index++) {
                if (pool[index] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size == pool.length) {
                return false;
            }
            pool[size++] = instance;
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) pool[--size];
            pool[size] = null;
            return instance;
        }
    }
}
