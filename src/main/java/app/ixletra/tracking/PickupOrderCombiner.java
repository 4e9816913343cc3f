package app.ixletra.tracking;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import app.LocationDetailsUseCase.LocationDetailsState;
import data.repository.CartRepository.CartState;

import io.reactivex.functions.BiFunction;

import o4.t.c.j;

/**
 * This is the pickup counterpart of DropoffOrderCombiner. It takes cart state, then location
 * state, and always records a null dropoff time with isDelivery false.
 */
public final class PickupOrderCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final RecentlyCompletedOrderRecorder tracker;
    public final CompletedOrder order;
    public final long readyTimeMillis;

    @Override
    public final R apply(T1 t1, T2 t2) {
        j.f(t1, "t1");
        j.f(t2, "t2");
        String orderCompletionUrl = ((CartState) t1).cart.getConfiguration().getOrderCompletionUrl();
        // A null completion URL becomes an empty string, as in the dropoff path.
        if (orderCompletionUrl == null) {
            orderCompletionUrl = "";
        }
        return (R) RecentlyCompletedOrderRecorder.toRecentlyCompletedOrder(tracker, (LocationDetailsState) t2, orderCompletionUrl, order, readyTimeMillis, null, false);
    }

    public PickupOrderCombiner(RecentlyCompletedOrderRecorder recentlyCompletedOrderRecorder, CompletedOrder completedOrder, long readyTimeMillis) {
        this.tracker = recentlyCompletedOrderRecorder;
        this.order = completedOrder;
        this.readyTimeMillis = readyTimeMillis;
    }
}
