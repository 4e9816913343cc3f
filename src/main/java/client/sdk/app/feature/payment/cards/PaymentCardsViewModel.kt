package client.sdk.app.feature.payment.cards

import android.content.Context
import app.client.mobile.network.request.AccessTokenProvider
import client.sdk.app.feature.payment.cards.action.CardAction
import client.sdk.app.feature.payment.cards.result.CardActionResult
import com.google.gson.reflect.TypeToken
import com.meldelia.levelup.core.model.CreditCard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.dsl.factory
import org.koin.dsl.module
import platform.android.core.data.api.ApiClient

/** Koin makes the cards' view model for the activity handed to it as its parameter. */
val paymentCardsModule = module {
    factory { PaymentCardsViewModel((it.values[0] as Context).applicationContext) }
}

/**
 * The signed-in user's cards on the platform API, and the actions on them. Requests run off the main thread and
 * their results come back on it.
 */
class PaymentCardsViewModel(private val context: Context) {
    fun cards(): Observable<List<CreditCard>> = call {
        ApiClient.GSON.fromJson(send("GET", "credit_cards"), object : TypeToken<List<CreditCard>>() {}.type)
    }

    /** A failed action gives a result without a card. */
    fun dispatch(action: CardAction): Observable<Any> = call<Any> {
        try {
            CardActionResult(ApiClient.GSON.fromJson(send("PUT", "credit_cards/${action.card.id}/promote"), CreditCard::class.java))
        } catch (failure: java.io.IOException) {
            CardActionResult(null)
        }
    }

    private fun send(method: String, endpoint: String) = ApiClient.send(method, ApiClient.url(context, "v15", endpoint), null,
        AccessTokenProvider().getAccessToken(context)?.accessToken)

    private fun <T : Any> call(request: () -> T) = Observable.fromCallable(request)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
