package app.ixletra.tracking;

import app.LocationDetailsUseCase.LocationDetailsState;
import app.LocationDetailsUseCase.LocationDetailsState.LocationDetailsLoading;

import k4.a.y.k;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets through any location state except LocationDetailsLoading, because toRecentlyCompletedOrder
 * throws on anything other than Loaded or Unavailable.
 */
public final class LocationNotLoadingFilter<T> implements k {
    public static final LocationNotLoadingFilter INSTANCE = new LocationNotLoadingFilter<>();

    @Override
    public final boolean f(Object obj) {
        LocationDetailsState locationDetailsState = (LocationDetailsState) obj;
        Intrinsics.checkNotNullParameter(locationDetailsState, "it");
        return !(locationDetailsState instanceof LocationDetailsLoading);
    }
}
