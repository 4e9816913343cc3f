/*
 * Hands out one shared SchedulersProvider whose io() is RxJava's io scheduler and whose main() is
 * the Android main-thread scheduler, and getSchedulers returns that same instance on every call.
 */
package platform.android.core.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerFactory {
    private static final SchedulersProvider SCHEDULERS = new SchedulersProvider() {
        @Override
        public Scheduler io() {
            return Schedulers.io();
        }

        @Override
        public Scheduler main() {
            return AndroidSchedulers.mainThread();
        }
    };

    private SchedulerFactory() {
    }

    public static SchedulersProvider getSchedulers() {
        return SCHEDULERS;
    }
}
