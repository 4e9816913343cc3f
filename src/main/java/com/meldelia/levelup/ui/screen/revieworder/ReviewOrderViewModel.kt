/*
 * Loads in order: the user's cards first, then the cart, since the pay button's status depends on
 * whether any card exists. Both calls go through request, which runs the HTTP call on the IO
 * scheduler and hands the parsed result to the main thread, where the LiveData values are set.
 * Until the cart arrives the view state is Loading. A failed cart load sets an error state, while
 * a failed card load only emits an error event and the cart is never loaded. Confirming deletes
 * the cart, and pending requests are disposed when the view model is cleared.
 */
package com.meldelia.levelup.ui.screen.revieworder

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.config.CheckoutConfiguration
import app.checkout.review.fields.CheckoutFields
import app.checkout.review.fields.Field
import app.checkout.review.items.CartItemAnalytics
import app.core.ui.shared.screen.revieworder.action.ConfirmAction
import app.revieworder.OrderState
import app.revieworder.ReviewOrderAction
import app.revieworder.ReviewOrderStatus
import app.revieworder.ReviewOrderViewState
import app.revieworder.SubmitButton
import app.revieworder.event.ReviewOrderEvent
import app.util.network.errors.getErrorModelOrNull
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.ixletra.Cart
import com.saxbyscoffee.android.app.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient
import org.koin.dsl.factory
import org.koin.dsl.module
import sdk.client.lib.ui.loader.CurrentUserLoader

/** Koin makes the review of the cart of the activity handed to it as its parameter. */
val reviewOrderModule = module {
    // The first parameter must be the activity; only its applicationContext is kept, and a missing
    // cart id extra gives 0.
    factory { (it.values[0] as ReviewOrderActivity).run { ReviewOrderViewModel(applicationContext, intent.getLongExtra(ReviewOrderActivity.EXTRA_CART_ID, 0)) } }
}

/**
 * The review of one cart. It loads the user's cards, then the cart with the order it makes, from
 * the platform API, and tells its screen what to show: events, the pay button's view state, and
 * the order state that the list is built from. Each item of a loaded cart is logged to analytics.
 */
class ReviewOrderViewModel(private val context: Context, val cartId: Long) : ViewModel() {
    val events = MutableLiveData<ReviewOrderEvent>()
    val viewState = MutableLiveData<ReviewOrderViewState>()
    val orderState = MutableLiveData<OrderState>()
    val message = MutableLiveData<String>()
    val fields = CheckoutFields(Field(null, "", true))
    private val configuration = CheckoutConfiguration(context.resources.getBoolean(R.bool.levelup_checkout_tips_enabled))
    /**
     * The user id is read from the default preferences; if it is absent or not stored as a Long,
     * user is null.
     */
    private val user = (PreferenceManager.getDefaultSharedPreferences(context).all[CurrentUserLoader.USER_ID_KEY] as? Long)?.let { User(it) }
    private val requests = CompositeDisposable()
    private var cards = emptyList<CreditCard>()

    init {
        // Start in Loading with an empty button label and no cart, marked as loading.
        viewState.value = ReviewOrderViewState(ReviewOrderStatus.Loading, SubmitButton(""), null)
        orderState.value = OrderState(null, true, configuration, fields, user)
        requests.add(request("GET", "credit_cards") { ApiClient.GSON.fromJson(it, Array<CreditCard>::class.java).toList() }
            .subscribe({
                cards = it
                // An empty card list tells the screen to offer adding a card; the cart is loaded
                // either way.
                events.value = if (it.isEmpty()) ReviewOrderEvent.ShowAddCard else ReviewOrderEvent.ShowPayment
                loadCart()
            }, { events.value = ReviewOrderEvent.ShowError(it) }))
    }

    private fun loadCart() {
        requests.add(request("GET", "order_ahead/carts/$cartId") { ApiClient.GSON.fromJson(it, Cart::class.java) }
            .subscribe(::show) {
                // The server's message is used when the error carries one, else null, beside the
                // fallback string resource.
                val error = ReviewOrderStatus.Error(context.getString(R.string.levelup_review_order_error_title),
                    it.getErrorModelOrNull()?.message, R.string.levelup_review_order_error_message)
                viewState.value = ReviewOrderViewState(error, SubmitButton(""), null)
                orderState.value = OrderState(null, false, configuration, fields, user)
            })
    }

    /** Unavailable before invalid before the card: the first that holds decides what the button does. */
    private fun show(cart: Cart) {
        cart.items.orEmpty().forEach { item -> item.name?.let { CartItemAnalytics(it).log() } }
        val order = cart.order
        // The first promoted card is the one paid with; its id goes into the view state, or null
        // if none is promoted.
        val card = cards.firstOrNull { it.promoted }
        // Example: an available order with no errors and two cards, neither promoted, gives
        // NoCardSelected.
        val status = when {
            order == null || !order.available -> ReviewOrderStatus.Unavailable
            !order.errors.isNullOrEmpty() ->
                ReviewOrderStatus.Invalid(order.errors.first().message, R.string.levelup_review_order_invalid)
            cards.isEmpty() -> ReviewOrderStatus.NoCard
            card == null -> ReviewOrderStatus.NoCardSelected
            else -> ReviewOrderStatus.Valid
        }
        // With no order or no total the amount is empty, so the label is the pay format around an
        // empty string.
        val total = order?.totalAmount?.getFormattedAmountWithCurrencySymbol(context).orEmpty()
        viewState.value = ReviewOrderViewState(status, SubmitButton(context.getString(R.string.levelup_review_order_pay_format, total)), card?.id)
        orderState.value = OrderState(cart, false, configuration, fields, user)
    }

    fun onAction(action: Any) {
        // Actions of any other type are ignored.
        when (action) {
            is ReviewOrderAction.ShowMessage -> message.value = action.message
            is ReviewOrderAction.UpdateInstructions -> fields.instructions.text = action.text
            ConfirmAction -> requests.add(request("DELETE", "order_ahead/carts/$cartId") { }
                .subscribe({ events.value = ReviewOrderEvent.ShowCart }, { events.value = ReviewOrderEvent.ShowError(it) }))
        }
    }

    /**
     * Network and parse failures inside the callable reach the error callback; setting LiveData
     * values needs the main thread, hence observeOn.
     */
    private fun <T : Any> request(method: String, endpoint: String, read: (String) -> T): Single<T> =
        Single.fromCallable { read(ApiClient.send(method, ApiClient.url(context, "v15", endpoint), null)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Disposing stops outstanding requests, so no callback sets state after clearing.
     */
    override fun onCleared() = requests.dispose()
}
