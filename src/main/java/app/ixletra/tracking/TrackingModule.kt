/*
 * Koin module wiring the completed-order recorder. It holds singletons for delivery status,
 * location details, completed-order storage and managed delivery configuration. A factory makes a
 * new recorder on each request, around a CartRepository bound to the cart id passed in.
 */
package app.ixletra.tracking

import app.DeliveryStatusUseCase
import app.LocationDetailsUseCase
import com.saxbyscoffee.android.app.R
import config.ManagedDeliveryConfiguration
import data.repository.CartRepository
import data.repository.RecentlyCompletedOrderLocalRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.get
import org.koin.dsl.factory
import org.koin.dsl.module
import org.koin.dsl.single
import platform.android.core.config.ConfigKey
import platform.android.core.config.ConfigValues

private val REPLAYER_ID = object : ConfigKey("managed_delivery_replayer_id", R.string.levelup_managed_delivery_replayer_id) {}

/** What records a completed order: the recorder is made for the cart id given as its parameter. */
val trackingModule = module {
    single { DeliveryStatusUseCase(androidContext()) }
    single { LocationDetailsUseCase(androidContext()) }
    single { RecentlyCompletedOrderLocalRepository(androidContext()) }
    // A single, so the replayer id is read once per Koin context; toLong() throws
    // NumberFormatException if the configured text is not a whole number.
    single { ManagedDeliveryConfiguration(replayerId = ConfigValues.getString(androidContext(), REPLAYER_ID).toLong()) }
    // parameters.values[0] must be a Long, or the cast throws ClassCastException. The four get()
    // calls resolve the singletons above by type.
    factory { parameters ->
        RecentlyCompletedOrderRecorder(CartRepository(androidContext(), parameters.values[0] as Long), get(), get(), get(), get())
    }
}
