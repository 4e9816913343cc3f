package app.core.feature.wallet.presenter

import android.content.Context
import app.base.wallet.action.EditCardAction
import app.base.wallet.domain.WalletDomainState
import app.core.mvp.state.ViewStateMapper
import app.ui.feed.ActionEvent
import com.google.gson.reflect.TypeToken
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.PaymentOptionsSummary
import com.meldelia.levelup.ui.screen.wallet.views.WalletRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient

/**
 * Loads the wallet from the platform API (the user's cards and payment options summary) and renders each of its
 * states through the router as the mapper maps it. A tapped card is rendered once as the selected card, which
 * sends the navigation to its payment summary.
 */
class WalletPresenter(private val router: WalletRouter, private val mapper: ViewStateMapper, context: Context) {
    private var wallet: WalletDomainState.Loaded? = null

    init {
        show(WalletDomainState.Loading)
        router.loading.add(Observable.fromCallable { load(context) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wallet = it; show(it) }, { show(WalletDomainState.Failure) }))
    }

    fun handleEvent(event: ActionEvent) {
        val loaded = wallet ?: return
        val action = event.payload
        if (action is EditCardAction) {
            show(loaded.copy(selectedCard = action.card))
            show(loaded)
        }
    }

    private fun show(state: WalletDomainState) = router.render(mapper.map(state))

    private fun load(context: Context): WalletDomainState.Loaded {
        val cards: List<CreditCard> = ApiClient.GSON.fromJson(get(context, "credit_cards"),
            object : TypeToken<List<CreditCard>>() {}.type)
        val summary = ApiClient.GSON.fromJson(get(context, "payment_options_summary"), PaymentOptionsSummary::class.java)
        return WalletDomainState.Loaded(null, cards, summary, summary.paymentMethod, null, null)
    }

    private fun get(context: Context, endpoint: String) = ApiClient.send("GET", ApiClient.url(context, "v15", endpoint), null)
}
