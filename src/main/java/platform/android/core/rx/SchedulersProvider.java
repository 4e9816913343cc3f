package platform.android.core.rx;

import io.reactivex.Scheduler;

/** Where work runs: io for requests, main for views. */
public interface SchedulersProvider {
    Scheduler io();

    Scheduler main();
}
