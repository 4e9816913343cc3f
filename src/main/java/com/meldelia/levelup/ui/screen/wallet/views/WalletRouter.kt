package com.meldelia.levelup.ui.screen.wallet.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.core.feature.wallet.action.WalletAction
import app.core.mvp.router.Router
import app.core.mvp.view.CampaignFeedView
import app.navigation.NavigationHost
import app.navigation.destination.PaymentPreferenceDestination
import app.navigation.screen.AddFundsScreen
import io.reactivex.disposables.CompositeDisposable

/**
 * A wallet fragment's router, kept in its view model store: it hands each state that the presenter renders to the
 * fragment's current view, and opens in the navigation host what the view asks for. What the presenter is still
 * loading stops when the fragment is gone for good.
 */
class WalletRouter private constructor(private val fragment: Fragment, @JvmField val preloadEnabled: Boolean) :
    ViewModel(), Router<WalletAction> {
    @JvmField
    val loading = CompositeDisposable()
    private var view: CampaignFeedView? = null
    private var state: Any? = null

    fun attach(view: CampaignFeedView) {
        this.view = view
        state?.let(view::render)
    }

    fun render(state: Any) {
        this.state = state
        view?.render(state)
    }

    override fun navigate(navigation: WalletAction) {
        val host = fragment.requireActivity() as NavigationHost
        when (navigation) {
            is WalletAction.Loaded -> host.showScreen(AddFundsScreen())
            is WalletAction.Summary -> host.navigate(PaymentPreferenceDestination())
        }
    }

    override fun onCleared() = loading.dispose()

    companion object {
        private const val KEY = "wallet_router"

        @JvmStatic
        fun of(fragment: Fragment, preloadEnabled: Boolean): WalletRouter = fragment.viewModelStore.get(KEY) as WalletRouter?
            ?: WalletRouter(fragment, preloadEnabled).also { fragment.viewModelStore.put(KEY, it) }
    }
}
