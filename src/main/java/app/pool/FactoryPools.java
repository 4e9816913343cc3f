package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

  public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  public interface Factory<T> {

    T create();
  }

  public interface Poolable {

    e.g.a.t.k.d getPoolState();
  }

  public interface Resetter<T> {

    void reset(T object);
  }

  /**
   * Wraps a delegate pool. An empty delegate is topped up from the factory, and each released
   * instance has its pool state marked and its resetter run before it goes back to the delegate.
   */
  public static final class ResettingPool<T> implements Pools.Pool<T> {

    public final Pools.Pool<T> delegate;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public ResettingPool(Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
      this.delegate = delegate;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = delegate.acquire();

      // A null from the delegate means it had nothing pooled, so a fresh instance is built and acquire()
      // does not hand out null unless the factory does.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", 2)) {
          new StringBuilder("Created new ").append(result.getClass()).toString();
        }
      }
      if (result instanceof Poolable) {
        ((e.g.a.t.k.d.b) ((Poolable) result).getPoolState()).a = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The pool-state flag is set true on release and cleared again in acquire() when the object is
      // handed out.
      if (instance instanceof Poolable) {
        ((e.g.a.t.k.d.b) ((Poolable) instance).getPoolState()).a = true;
      }
      resetter.reset(instance);
      return delegate.release(instance);
    }
  }

  // Public API.
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> create(int maxPoolSize, Factory<T> factory) {
    Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxPoolSize);
    // The shared no-op resetter ignores its argument, so this unchecked cast cannot fail when
    // reset is called.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
    return new ResettingPool<>(pool, factory, resetter);
  }
}
