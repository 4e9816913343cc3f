package app.ixletra.tracking;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import app.DeliveryStatusUseCase.DeliveryStatusResult.DeliveryStatusDropoffResult;
import app.LocationDetailsUseCase.LocationDetailsState;
import data.repository.CartRepository.CartState;
import util.AppUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

import io.reactivex.functions.Function3;

import o4.t.c.j;

/**
 * Combines cart state, delivery status and location state into a delivery RecentlyCompletedOrder.
 * The inputs are cast in that order, so the caller must pass them as cart, status, location.
 */
public final class DropoffOrderCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final RecentlyCompletedOrderRecorder tracker;
    public final CompletedOrder order;
    public final long readyTimeMillis;

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        j.f(t1, "t1");
        j.f(t2, "t2");
        j.f(t3, "t3");
        String orderCompletionUrl = ((CartState) t1).cart.getConfiguration().getOrderCompletionUrl();
        Long dropoffTimeMillis = null;
        // A missing completion URL is stored as an empty string, so the record never gets a null
        // URL.
        if (orderCompletionUrl == null) {
            orderCompletionUrl = "";
        }
        // Only a dropoff result carries a dropoff time. Any other status, or a null time, leaves
        // dropoffTimeMillis null.
        if (t2 instanceof DeliveryStatusDropoffResult) {
            RecentlyCompletedOrderRecorder recentlyCompletedOrderRecorder = tracker;
            String dropoffTime = ((DeliveryStatusDropoffResult) t2).dropoffStatus.getDropoffTime();
            Objects.requireNonNull(recentlyCompletedOrderRecorder);
            if (dropoffTime != null) {
                try {
                    Date dropoffDate = AppUtils.parseIsoDatetime(dropoffTime);
                    j.d(dropoffDate, "IsoDateUtils.parseIsoDatetime(estimatedDropOff)");
                    dropoffTimeMillis = Long.valueOf(dropoffDate.getTime());
                } catch (ParseException e) {
                    throw new IllegalStateException("Unable to parse the dropoff time.", e);
                }
            }
        }
        return (R) RecentlyCompletedOrderRecorder.toRecentlyCompletedOrder(tracker, (LocationDetailsState) t3, orderCompletionUrl, order, readyTimeMillis, dropoffTimeMillis, true);
    }

    public DropoffOrderCombiner(RecentlyCompletedOrderRecorder recentlyCompletedOrderRecorder, CompletedOrder completedOrder, long readyTimeMillis) {
        this.tracker = recentlyCompletedOrderRecorder;
        this.order = completedOrder;
        this.readyTimeMillis = readyTimeMillis;
    }
}
