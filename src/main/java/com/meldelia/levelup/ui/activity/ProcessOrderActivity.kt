package com.meldelia.levelup.ui.activity

import android.os.Bundle
import android.widget.TextView
import app.ixletra.tracking.RecentlyCompletedOrderRecorder
import app.util.network.errors.getErrorModelOrNull
import com.google.gson.JsonObject
import com.meldelia.levelup.core.model.ixletra.CompletedOrder
import com.meldelia.levelup.ui.view.LoadingView
import com.saxbyscoffee.android.app.R
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import platform.android.core.data.api.ApiClient
import sdk.client.lib.ui.app.ErrorReporter

/**
 * Places the order of its Intent (a cart, the card that pays, special instructions) with the
 * platform API, showing the processing animation and what is happening below it.
 */
open class ProcessOrderActivity : BaseActivity() {
    companion object {
        const val EXTRA_CART_ID = "com.meldelia.levelup.extra.CART_ID"
        const val EXTRA_PAYMENT_CARD_ID = "com.meldelia.levelup.extra.PAYMENT_CARD_ID"
        const val EXTRA_SPECIAL_INSTRUCTIONS = "com.meldelia.levelup.extra.SPECIAL_INSTRUCTIONS"
    }

    private var submitting: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.levelup_activity_process_order)
        val order = JsonObject().apply {
            addProperty("cart_id", intent.getLongExtra(EXTRA_CART_ID, 0))
            addProperty("payment_card_id", intent.getLongExtra(EXTRA_PAYMENT_CARD_ID, 0))
            addProperty("special_instructions", intent.getStringExtra(EXTRA_SPECIAL_INSTRUCTIONS).orEmpty())
        }
        val url = ApiClient.url(this, "v15", "order_ahead/orders")
        submitting = Single.fromCallable { ApiClient.GSON.fromJson(ApiClient.send("POST", url, order.toString()), CompletedOrder::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onOrderComplete) { onOrderError(it.getErrorModelOrNull()?.message) }
    }

    /** The order is placed: the animation stops and its number is shown. */
    protected open fun onOrderComplete(order: CompletedOrder) {
        findViewById<LoadingView>(R.id.wl_processing_order_animation).pauseAnimation()
        findViewById<TextView>(R.id.levelup_processing_order_update_text).text =
            getString(R.string.levelup_processing_order_complete_format, order.orderNumber.orEmpty())
        // kept for the home feed's recent-order card; a record that can't be made is logged and the order stands
        val recorder = get<RecentlyCompletedOrderRecorder> { parametersOf(intent.getLongExtra(EXTRA_CART_ID, 0)) }
        Completable.defer { recorder.saveCompletedOrder(order) }.subscribe({}, { (application as? ErrorReporter)?.logException(it) })
    }

    /** The order was not placed: the API's reason is shown, or a general one when it gave none. */
    open fun onOrderError(errorMessage: String?) {
        findViewById<LoadingView>(R.id.wl_processing_order_animation).pauseAnimation()
        findViewById<TextView>(R.id.levelup_processing_order_update_text).text =
            errorMessage ?: getString(R.string.levelup_processing_order_error)
    }

    override fun onDestroy() {
        submitting?.dispose()
        super.onDestroy()
    }
}
