package app

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The state of a managed delivery, asked of the platform API every poll period: in progress until
 * the courier's status says otherwise; unavailable when the API can't tell.
 */
class DeliveryStatusUseCase(private val context: Context, private val pollMillis: Long = 30_000) {
    sealed class DeliveryStatusRequest {
        /** The order's own status URL; a path is taken against the API's base URL. */
        class DeliveryStatusUrlRequest(val url: String) : DeliveryStatusRequest()

        /** A recorded delivery replayed by the API, for trying deliveries out. */
        class DeliveryStatusReplayerRequest(val replayerId: Long) : DeliveryStatusRequest()
    }

    sealed class DeliveryStatusResult {
        object DeliveryStatusInProgress : DeliveryStatusResult()
        class DeliveryStatusDropoffResult(@JvmField val dropoffStatus: DropoffStatus) : DeliveryStatusResult()
        object DeliveryStatusUnavailable : DeliveryStatusResult()
    }

    /** The API's answer; dropoff_time is ISO 8601, absent while not known. */
    class DropoffStatus(val status: String? = null, val dropoffTime: String? = null)

    fun deliveryStatus(request: DeliveryStatusRequest): Observable<DeliveryStatusResult> {
        val url = when (request) {
            is DeliveryStatusRequest.DeliveryStatusUrlRequest -> URL(URL(ApiClient.url(context, "v15", "")), request.url).toString()
            is DeliveryStatusRequest.DeliveryStatusReplayerRequest ->
                ApiClient.url(context, "v15", "order_ahead/delivery_replayers/${request.replayerId}/status")
        }
        return Observable.interval(0, pollMillis, TimeUnit.MILLISECONDS, Schedulers.io()).map {
            try {
                val status = ApiClient.GSON.fromJson(ApiClient.send("GET", url, null), DropoffStatus::class.java)
                if (status.status == IN_PROGRESS) DeliveryStatusResult.DeliveryStatusInProgress
                else DeliveryStatusResult.DeliveryStatusDropoffResult(status)
            } catch (unavailable: Exception) {
                DeliveryStatusResult.DeliveryStatusUnavailable
            }
        }
    }

    private companion object {
        const val IN_PROGRESS = "in_progress"
    }
}

/** Turns each status request into the use case's results. */
class DeliveryStatusFunction<T : DeliveryStatusUseCase.DeliveryStatusRequest>(private val useCase: DeliveryStatusUseCase) :
    io.reactivex.functions.Function<T, Observable<DeliveryStatusUseCase.DeliveryStatusResult>> {
    override fun apply(request: T) = useCase.deliveryStatus(request)
}
