/*
 * Stores one order as JSON under a single key in private shared preferences, so each save replaces
 * the last.
 */
package data.repository

import android.content.Context
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder
import platform.android.core.data.api.ApiClient
import platform.android.core.rx.SchedulerFactory

/** The recently completed order, kept on the device across restarts. */
class RecentlyCompletedOrderLocalRepository(context: Context) {
    /**
     * The application context keeps no activity alive.
     */
    private val preferences = context.applicationContext.getSharedPreferences("recently_completed_order", Context.MODE_PRIVATE)

    @JvmField
    val schedulers = SchedulerFactory.getSchedulers()

    /**
     * Null when nothing has been saved yet.
     */
    fun get(): RecentlyCompletedOrder? =
        preferences.getString(KEY, null)?.let { ApiClient.GSON.fromJson(it, RecentlyCompletedOrder::class.java) }

    /**
     * apply updates memory at once and writes to disk asynchronously.
     */
    fun save(order: RecentlyCompletedOrder) = preferences.edit().putString(KEY, ApiClient.GSON.toJson(order)).apply()

    private companion object {
        const val KEY = "order"
    }
}
