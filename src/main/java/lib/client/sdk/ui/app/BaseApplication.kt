package lib.client.sdk.ui.app

import android.app.Application
import app.di.ModuleListRegistry
import app.ixletra.tracking.trackingModule
import app.navigation.cartNavigationModule
import app.wallet.modules.ModuleConfigurator
import client.sdk.app.feature.payment.cards.paymentCardsModule
import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList
import com.meldelia.levelup.ui.screen.revieworder.reviewOrderModule
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList
import com.forter.mobile.fortersdk.api.ForterClient
import com.facebook.FacebookSdk
import com.mparticle.MParticle
import com.saxbyscoffee.android.app.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import sdk.client.lib.reporting.crash.CrashlyticsLogger
import sdk.client.lib.ui.app.ErrorReporter

/**
 * Starts the app's one Koin container with this application as its Android context and the screens' module
 * lists, the Facebook SDK, the fraud-detection client and the analytics SDK. The SDK's unexpected errors go to the crash log.
 */
open class BaseApplication : Application(), ErrorReporter {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
            // the app's module lists load over the SDK screens' own, overriding their definitions
            val registry = ModuleListRegistry().apply { ModuleConfigurator.INSTANCE.invoke(this) }
            modules(registry.modules(listOf(HomeScreenModuleList(), WalletModuleList())))
            modules(listOf(cartNavigationModule, trackingModule, reviewOrderModule, paymentCardsModule))
        }
        FacebookSdk.sdkInitialize(this)
        // the fraud-detection client talks only to its configured endpoint and runs on defaults without it
        ForterClient.getInstance().init(this, getString(R.string.forter_site_id))
        MParticle.start(this)
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    override fun log(message: String) = CrashlyticsLogger.log(message)

    override fun logException(throwable: Throwable) = CrashlyticsLogger.logException(throwable)
}
