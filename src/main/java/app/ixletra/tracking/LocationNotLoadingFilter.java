package app.ixletra.tracking;

import app.LocationDetailsUseCase.LocationDetailsState;
import app.LocationDetailsUseCase.LocationDetailsState.LocationDetailsLoading;

import io.reactivex.functions.Predicate;

import o4.t.c.j;

/**
 * Lets through any location state except LocationDetailsLoading, because toRecentlyCompletedOrder
 * throws on anything other than Loaded or Unavailable.
 */
public final class LocationNotLoadingFilter<T> implements Predicate {
    public static final LocationNotLoadingFilter INSTANCE = new LocationNotLoadingFilter<>();

    @Override
    public final boolean test(Object obj) {
        LocationDetailsState locationDetailsState = (LocationDetailsState) obj;
        j.e(locationDetailsState, "it");
        return !(locationDetailsState instanceof LocationDetailsLoading);
    }
}
