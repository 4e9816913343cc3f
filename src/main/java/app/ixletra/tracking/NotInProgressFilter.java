/*
 * Stream filter that drops in-progress delivery results and lets every other DeliveryStatusResult
 * through. The shared INSTANCE holds no state, and values of other types fail the cast.
 */
package app.ixletra.tracking;

import app.DeliveryStatusUseCase.DeliveryStatusResult;
import app.DeliveryStatusUseCase.DeliveryStatusResult.DeliveryStatusInProgress;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NotInProgressFilter<T> implements Predicate {
    public static final NotInProgressFilter INSTANCE = new NotInProgressFilter<>();

    @Override
    public final boolean test(Object value) {
        DeliveryStatusResult deliveryStatusResult = (DeliveryStatusResult) value;
        Intrinsics.checkNotNullParameter(deliveryStatusResult, "it");
        return !(deliveryStatusResult instanceof DeliveryStatusInProgress);
    }
}
