/*
 * Supplies one Koin module. The router factory returns the fragment's stored WalletRouter when
 * there is one, so each fragment keeps a single router. The presenter factory needs that router as
 * its first parameter and resolves the state mapper with the router's preload flag.
 */
package com.meldelia.levelup.ui.screen.wallet.di

import androidx.fragment.app.Fragment
import app.base.wallet.config.WalletConfiguration
import app.core.feature.wallet.presenter.WalletPresenter
import app.core.mvp.router.Router
import app.core.mvp.state.ViewStateMapper
import app.ui.image.ImageFetcher
import com.meldelia.levelup.ui.screen.wallet.views.WalletRouter
import com.saxbyscoffee.android.app.R
import lib.client.sdk.di.ModuleList
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.get
import org.koin.dsl.factory
import org.koin.dsl.module
import org.koin.dsl.single
import platform.android.core.config.ConfigKey
import platform.android.core.config.ConfigValues

/**
 * The wallet screen's own definitions: its settings, the router of each wallet fragment (given the fragment and
 * the preload flag), the presenter (given the router) and the image fetcher. The view and its state mapper are
 * the app's.
 */
open class WalletModuleList : ModuleList {
    override fun getModules(): List<Module> = listOf(module {
        single {
            // Each setting counts as true only when its string equals "true", case ignored;
            // anything else gives false.
            WalletConfiguration(ConfigValues.getString(androidContext(), SHOW_PAYMENT_SUMMARY).toBoolean(),
                ConfigValues.getString(androidContext(), PRELOAD_ENABLED).toBoolean())
        }
        // Parameters are the fragment, then the preload flag; a router already stored keeps the
        // flag it was made with.
        factory<Router<*>>(routerQualifier) { WalletRouter.of(it.values[0] as Fragment, it.values[1] as Boolean) }
        factory {
            val router = it.values[0] as WalletRouter
            // The mapper gets the router's preload flag, not one passed to this factory.
            WalletPresenter(router, get<ViewStateMapper>(stateMapperQualifier) { parametersOf(router.preloadEnabled) }, androidContext())
        }
        // A single fetcher is shared by everything that asks with this qualifier.
        single(imageFetcherQualifier) { ImageFetcher() }
    })

    companion object {
        @JvmField
        val stateMapperQualifier = named("wallet_state_mapper")

        @JvmField
        val viewQualifier = named("wallet_view")

        @JvmField
        val routerQualifier = named("wallet_router")

        @JvmField
        val imageFetcherQualifier = named("wallet_image_fetcher")

        private val SHOW_PAYMENT_SUMMARY = object : ConfigKey("wallet_show_payment_summary", R.string.levelup_wallet_show_payment_summary) {}
        private val PRELOAD_ENABLED = object : ConfigKey("wallet_preload_enabled", R.string.levelup_wallet_preload_enabled) {}
    }
}
