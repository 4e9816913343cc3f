package data.repository

import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder
import java.util.concurrent.Callable

/** Saves the order when called, on the caller's thread. */
class SaveRecentlyCompletedOrderCallable<T>(
    private val repository: RecentlyCompletedOrderLocalRepository,
    private val order: RecentlyCompletedOrder
) : Callable<Unit> {
    override fun call() = repository.save(order)
}
