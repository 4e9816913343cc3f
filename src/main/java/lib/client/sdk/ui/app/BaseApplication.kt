package lib.client.sdk.ui.app

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the app's one Koin container with this application as its Android context, and the Facebook SDK.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
        }
        e.i.k.sdkInitialize(this)
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
