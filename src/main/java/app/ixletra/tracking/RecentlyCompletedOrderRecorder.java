/*
 * Records a just-completed order in the local recently-completed store once its supporting data
 * has arrived. saveCompletedOrder chooses between the delivery and non-delivery paths. It gathers
 * the first cart, the first non-in-progress delivery status where needed, and the first settled
 * location details, then combines them with the matching combiner into a RecentlyCompletedOrder
 * and saves that through the local repository. getReadyAtMillis and getLocationResult feed that
 * pipeline, and the static toRecentlyCompletedOrder is the shared builder both combiners call.
 */
package app.ixletra.tracking;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.DeliveryStatusFunction;
import app.DeliveryStatusUseCase;
import app.DeliveryStatusUseCase.DeliveryStatusRequest.DeliveryStatusReplayerRequest;
import app.DeliveryStatusUseCase.DeliveryStatusRequest.DeliveryStatusUrlRequest;
import app.LocationDetailsFunction;
import app.LocationDetailsUseCase;
import app.LocationDetailsUseCase.LocationDetailsRequest;
import app.LocationDetailsUseCase.LocationDetailsState;
import app.LocationDetailsUseCase.LocationDetailsState.LocationDetailsLoaded;
import app.LocationDetailsUseCase.LocationDetailsState.LocationDetailsUnavailable;
import common.order.OrderTypeMatcher;
import config.ManagedDeliveryConfiguration;
import data.repository.CartRepository;
import data.repository.RecentlyCompletedOrderLocalRepository;
import data.repository.SaveRecentlyCompletedOrderCallable;
import util.AppUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyCompletedOrderRecorder {
    public final CartRepository cartRepository;
    public final DeliveryStatusUseCase deliveryStatusUseCase;
    public final LocationDetailsUseCase locationDetailsUseCase;
    public final ManagedDeliveryConfiguration managedDeliveryConfiguration;
    public final RecentlyCompletedOrderLocalRepository recentlyCompletedOrderLocalRepository;

    public RecentlyCompletedOrderRecorder(CartRepository cartRepository, DeliveryStatusUseCase deliveryStatusUseCase, LocationDetailsUseCase locationDetailsUseCase, RecentlyCompletedOrderLocalRepository recentlyCompletedOrderLocalRepository, ManagedDeliveryConfiguration managedDeliveryConfiguration) {
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(deliveryStatusUseCase, "deliveryStatusUseCase");
        Intrinsics.checkNotNullParameter(locationDetailsUseCase, "locationDetailsUseCase");
        Intrinsics.checkNotNullParameter(recentlyCompletedOrderLocalRepository, "recentlyCompletedOrderLocalRepository");
        Intrinsics.checkNotNullParameter(managedDeliveryConfiguration, "managedDeliveryConfiguration");
        this.cartRepository = cartRepository;
        this.deliveryStatusUseCase = deliveryStatusUseCase;
        this.locationDetailsUseCase = locationDetailsUseCase;
        this.recentlyCompletedOrderLocalRepository = recentlyCompletedOrderLocalRepository;
        this.managedDeliveryConfiguration = managedDeliveryConfiguration;
    }

    /**
     * Returns -1 when the order has no ready time, otherwise the ISO timestamp as epoch
     * milliseconds; an unparsable timestamp throws IllegalStateException.
     */
    public final long getReadyAtMillis(CompletedOrder completedOrder) {
        Intrinsics.checkNotNullParameter(completedOrder, "order");
        long readyAtMillis = -1;
        if (!(completedOrder.getReadyAt() == null)) {
            try {
                String readyAt = completedOrder.getReadyAt();
                Intrinsics.checkNotNull(readyAt);
                Date readyDate = AppUtils.parseIsoDatetime(readyAt);
                Intrinsics.checkNotNullExpressionValue(readyDate, "IsoDateUtils.parseIsoDatetime(order.readyAt!!)");
                readyAtMillis = readyDate.getTime();
            } catch (ParseException e) {
                throw new IllegalStateException("Unable to parse the ready time.", e);
            }
        }
        return readyAtMillis;
    }

    /**
     * Static and handed the recorder explicitly so the combiners can call it; a null recorder
     * throws NullPointerException.
     */
    public static final RecentlyCompletedOrder toRecentlyCompletedOrder(RecentlyCompletedOrderRecorder recentlyCompletedOrderRecorder, LocationDetailsState locationDetailsState, String orderCompletionUrl, CompletedOrder completedOrder, long readyTimeMillis, Long dropoffTimeMillis, boolean isDelivery) {
        String timeZone;
        Objects.requireNonNull(recentlyCompletedOrderRecorder);
        // Unavailable details give a null time zone, and a loaded state supplies its own. Any
        // other state, such as loading, is rejected, which relies on getLocationResult filtering
        // loading states out first.
        if (locationDetailsState instanceof LocationDetailsUnavailable) {
            timeZone = null;
        } else if (locationDetailsState instanceof LocationDetailsLoaded) {
            timeZone = ((LocationDetailsLoaded) locationDetailsState).locationDetails.getTimeZone();
        } else {
            throw new IllegalStateException("Invalid state".toString());
        }
        // 960 leaves the four parameters after the location subtitle at their defaults.
        return new RecentlyCompletedOrder(completedOrder.getOrderNumber(), orderCompletionUrl, readyTimeMillis, completedOrder.getMerchantName(), completedOrder.getLocationTitle(), completedOrder.getLocationSubtitle(), null, null, null, false, isDelivery, dropoffTimeMillis, completedOrder.getConveyance().getFulfillmentType(), timeZone, 960, null);
    }

    /**
     * Emits at most one settled location state: the request runs through the use case, loading
     * states are dropped, and take(1) completes after the first loaded or unavailable state.
     */
    public final Observable<LocationDetailsState> getLocationResult(long locationId) {
        LocationDetailsRequest locationDetailsRequest = new LocationDetailsRequest(locationId);
        Observable request = RxJavaPlugins.onAssembly(new ObservableJust<>(locationDetailsRequest));
        LocationDetailsUseCase locationDetailsUseCase = this.locationDetailsUseCase;
        Objects.requireNonNull(locationDetailsUseCase);
        return request.flatMap(new LocationDetailsFunction<>(locationDetailsUseCase)).filter(LocationNotLoadingFilter.INSTANCE).take(1L);
    }

    public final Completable saveCompletedOrder(CompletedOrder completedOrder) {
        Observable completedOrderObservable;
        // Orders matching the configured managed-delivery type also wait for a delivery status;
        // all others combine only cart and location.
        if (OrderTypeMatcher.matches(completedOrder, this.managedDeliveryConfiguration.orderType)) {
            // The ready time is parsed now, while the stream is assembled, so a bad timestamp
            // throws from this method instead of erroring the returned Completable.
            long readyAtMillis = getReadyAtMillis(completedOrder);
            // Only the first cart emission is used; together with the other take(1) inputs, this
            // makes combineLatest emit at most once.
            Observable cart = this.cartRepository.cart().take(1L);
            Intrinsics.checkNotNullExpressionValue(cart, "cartRepository.cart().take(1)");
            String deliveryStatusUrl = completedOrder.getDeliveryStatusUrl();
            long replayerId = this.managedDeliveryConfiguration.replayerId;
            Observable deliveryStatusRequest;
            // With a replayer id of 0, the order's status URL is tracked and must be non-null, or
            // checkNotNull throws. Any other id is tracked by replayer id instead.
            if (replayerId == 0L) {
                Intrinsics.checkNotNull(deliveryStatusUrl);
                DeliveryStatusUrlRequest urlRequest = new DeliveryStatusUrlRequest(deliveryStatusUrl);
                deliveryStatusRequest = RxJavaPlugins.onAssembly(new ObservableJust<>(urlRequest));
                Intrinsics.checkNotNullExpressionValue(deliveryStatusRequest, "Observable.just(Delivery\u2026tion.TrackWithUrl(url!!))");
            } else {
                DeliveryStatusReplayerRequest replayerRequest = new DeliveryStatusReplayerRequest(replayerId);
                deliveryStatusRequest = RxJavaPlugins.onAssembly(new ObservableJust<>(replayerRequest));
                Intrinsics.checkNotNullExpressionValue(deliveryStatusRequest, "Observable.just(Delivery\u2026thReplayerId(replayerId))");
            }
            DeliveryStatusUseCase deliveryStatusUseCase = this.deliveryStatusUseCase;
            Objects.requireNonNull(deliveryStatusUseCase);
            // In-progress results are skipped, so the combiner sees the first non-in-progress
            // result, such as a dropoff whose time it reads.
            Observable deliveryStatusResult = deliveryStatusRequest.flatMap(new DeliveryStatusFunction<>(deliveryStatusUseCase)).filter(NotInProgressFilter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(deliveryStatusResult, "if (replayerId == 0L) {\n\u2026eCase.Result.InProgress }");
            Observable deliveryStatus = deliveryStatusResult.take(1L);
            Intrinsics.checkNotNullExpressionValue(deliveryStatus, "deliveryStatus(order.deliveryStatusUrl).take(1)");
            Observable<LocationDetailsState> locationResult = getLocationResult(completedOrder.getLocationId());
            Intrinsics.checkNotNullExpressionValue(locationResult, "getLocationResult(order.locationId)");
            // combineLatest waits until cart, status and location have each emitted before calling
            // the combiner.
            completedOrderObservable = Observable.combineLatest(cart, deliveryStatus, locationResult, new DropoffOrderCombiner<>(this, completedOrder, readyAtMillis));
            Intrinsics.checkNotNullExpressionValue(completedOrderObservable, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        } else {
            long readyAtMillis = getReadyAtMillis(completedOrder);
            Observable cart = this.cartRepository.cart().take(1L);
            Intrinsics.checkNotNullExpressionValue(cart, "cartRepository.cart().take(1)");
            Observable<LocationDetailsState> locationResult = getLocationResult(completedOrder.getLocationId());
            Intrinsics.checkNotNullExpressionValue(locationResult, "getLocationResult(order.locationId)");
            completedOrderObservable = Observable.combineLatest(cart, locationResult, new PickupOrderCombiner<>(this, completedOrder, readyAtMillis));
            Intrinsics.checkNotNullExpressionValue(completedOrderObservable, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        }
        // Each combined order is turned into a save. switchMapCompletable would cancel a pending
        // save on a new emission, but the take(1) inputs allow only one. The returned Completable
        // completes when both the stream and the save finish.
        return completedOrderObservable.switchMapCompletable(new Function() {
            @Override
            public Object apply(Object recentOrder) {
                RecentlyCompletedOrder recentlyCompletedOrder = (RecentlyCompletedOrder) recentOrder;
                Intrinsics.checkNotNullParameter(recentlyCompletedOrder, "it");
                RecentlyCompletedOrderLocalRepository recentlyCompletedOrderLocalRepository = RecentlyCompletedOrderRecorder.this.recentlyCompletedOrderLocalRepository;
                Objects.requireNonNull(recentlyCompletedOrderLocalRepository);
                Intrinsics.checkNotNullParameter(recentlyCompletedOrder, "order");
                SaveRecentlyCompletedOrderCallable saveCallable = new SaveRecentlyCompletedOrderCallable<>(recentlyCompletedOrderLocalRepository, recentlyCompletedOrder);
                // The callable writes the order to the local repository when subscribed, and
                // observeOn delivers its completion on the repository's io scheduler.
                Completable completable = RxJavaPlugins.onAssembly(new CompletableFromCallable(saveCallable)).observeOn(recentlyCompletedOrderLocalRepository.schedulers.io());
                Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026bserveOn(schedulers.io())");
                return completable;
            }
        });
    }
}
