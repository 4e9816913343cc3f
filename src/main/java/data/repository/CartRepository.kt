/*
 * Fetches and parses one cart for each subscription.
 */
package data.repository

import android.content.Context
import com.meldelia.levelup.core.model.ixletra.Cart
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient

/** One cart of the platform API, loaded when asked for. */
class CartRepository(private val context: Context, private val cartId: Long) {
    class CartState(@JvmField val cart: Cart)

    /**
     * Each subscription makes a new GET on the IO scheduler and delivers there, as no observeOn is
     * applied; network or parse errors reach onError.
     */
    fun cart(): Observable<CartState> = Observable.fromCallable {
        val url = ApiClient.url(context, "v15", "order_ahead/carts/$cartId")
        CartState(ApiClient.GSON.fromJson(ApiClient.send("GET", url, null), Cart::class.java))
    }.subscribeOn(Schedulers.io())
}
