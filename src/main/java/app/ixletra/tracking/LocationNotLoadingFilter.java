/*
 * Stream filter that drops LocationDetailsLoading states, so only loaded or unavailable details
 * pass. INSTANCE holds no state and is shared, and a value that is not a LocationDetailsState
 * fails the cast.
 */
package app.ixletra.tracking;

import app.LocationDetailsUseCase.LocationDetailsState;
import app.LocationDetailsUseCase.LocationDetailsState.LocationDetailsLoading;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class LocationNotLoadingFilter<T> implements Predicate {
    public static final LocationNotLoadingFilter INSTANCE = new LocationNotLoadingFilter<>();

    @Override
    public final boolean test(Object value) {
        LocationDetailsState locationDetailsState = (LocationDetailsState) value;
        Intrinsics.checkNotNullParameter(locationDetailsState, "it");
        return !(locationDetailsState instanceof LocationDetailsLoading);
    }
}
