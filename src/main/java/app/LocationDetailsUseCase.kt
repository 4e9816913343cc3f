/*
 * Fetches one location from the API as an Observable of states. The Loading state is emitted
 * first. Then comes a single Loaded state built from the parsed JSON, or Unavailable if building
 * the URL, sending the request or parsing throws. LocationDetailsFunction wraps the use case as an
 * RxJava Function, so a stream of requests can map each request onto that Observable.
 */
package app

import android.content.Context
import com.meldelia.levelup.core.model.Location
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import platform.android.core.data.api.ApiClient

/** A location's details from the platform API: loading first, then loaded or unavailable. */
class LocationDetailsUseCase(private val context: Context) {
    class LocationDetailsRequest(val locationId: Long)

    sealed class LocationDetailsState {
        object LocationDetailsLoading : LocationDetailsState()
        class LocationDetailsLoaded(@JvmField val locationDetails: Location) : LocationDetailsState()
        object LocationDetailsUnavailable : LocationDetailsState()
    }

    /**
     * startWith emits Loading at once on the subscribing thread, without waiting for the fetch.
     * subscribeOn moves only the callable onto the io scheduler. Its errors become Unavailable and
     * never reach the subscriber.
     */
    fun locationDetails(request: LocationDetailsRequest): Observable<LocationDetailsState> =
        Observable.fromCallable<LocationDetailsState> {
            // The id goes into the path unchanged; for example, id 42 gives locations/42 under the
            // v15 base.
            val url = ApiClient.url(context, "v15", "locations/${request.locationId}")
            LocationDetailsState.LocationDetailsLoaded(ApiClient.GSON.fromJson(ApiClient.send("GET", url, null), Location::class.java))
        }.onErrorReturnItem(LocationDetailsState.LocationDetailsUnavailable)
            .subscribeOn(Schedulers.io())
            .startWith(LocationDetailsState.LocationDetailsLoading)
}

/** Turns each location request into the use case's states. */
class LocationDetailsFunction<T : LocationDetailsUseCase.LocationDetailsRequest>(private val useCase: LocationDetailsUseCase) :
    io.reactivex.functions.Function<T, Observable<LocationDetailsUseCase.LocationDetailsState>> {
    override fun apply(request: T) = useCase.locationDetails(request)
}
