/*
 * Tests the recorder that saves a completed order locally, with HTTP responses served as JSON
 * bodies keyed by method and path. Each saved order is read back from the same local repository
 * the recorder writes to. The first test runs end to end from the process-order activity and then
 * maps the saved order to a feed card. The others call saveCompletedOrder directly for a pickup, a
 * delivery whose status stays in progress, and a delivery with no status response. In these tests
 * a nonzero replayer id sends the status request to the replayer path instead of the order's
 * delivery status URL.
 */
package app.ixletra.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.example.levelup.whitelabel.app.ui.activity.WLProcessOrderActivity;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.DeliveryStatusUseCase;
import app.feed.home.card.RecentOrderCardFactory;
import app.ui.feed.RecentOrderFeedItem;
import app.LocationDetailsUseCase;
import config.ManagedDeliveryConfiguration;
import data.repository.CartRepository;
import data.repository.RecentlyCompletedOrderLocalRepository;
import io.reactivex.disposables.Disposable;
import platform.android.core.data.api.ApiClient;
import server.ApiStandIn;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recorder's branches: managed delivery or pickup, with and without a delivery status or location. */
@RunWith(RobolectricTestRunner.class)
public final class RecentlyCompletedOrderRecorderTest {
    /**
     * Cart 3 with an empty configuration; the first test replaces its single "{}" to add an order
     * completion URL.
     */
    private static final String CART = "\"GET /v15/order_ahead/carts/3\": {\"body\": {\"configuration\": {}}}";
    /**
     * Location 8, whose time zone the delivery test expects to be copied onto the saved order.
     */
    private static final String LOCATION = "\"GET /v15/locations/8\": {\"body\": {\"name\": \"Rittenhouse\", \"time_zone\": \"America/New_York\"}}";

    /**
     * As a rule, the server's served responses and received requests apply to one test at a time.
     */
    @Rule
    public final ApiStandIn api = new ApiStandIn();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared with every recorder built below, so record() and the waits read what
     * saveCompletedOrder stored.
     */
    private final RecentlyCompletedOrderLocalRepository saved = new RecentlyCompletedOrderLocalRepository(app);

    /**
     * Each call builds a new recorder on cart 3, matching the cart path served in CART; only the
     * replayer id varies between tests.
     */
    private RecentlyCompletedOrderRecorder recorder(long replayerId) {
        return new RecentlyCompletedOrderRecorder(new CartRepository(app, 3), new DeliveryStatusUseCase(app, 50),
                new LocationDetailsUseCase(app), saved, new ManagedDeliveryConfiguration(FulfillmentType.DELIVERY, replayerId));
    }

    /**
     * readyAt is spliced in raw ahead of delivery_status_url, so callers pass either "" or a whole
     * "ready_at" pair ending in a comma and space.
     */
    private static CompletedOrder order(String readyAt, String type) {
        return ApiClient.GSON.fromJson("{\"order_number\": \"A12\", \"location_id\": 8, " + readyAt + "\"delivery_status_url\": "
                + "\"/v15/deliveries/12\", \"conveyance\": {\"fulfillment_type\": \"" + type + "\"}}", CompletedOrder.class);
    }

    /**
     * blockingAwait returns false after 5 seconds without completion, which fails the assert, and
     * rethrows an error from the save.
     */
    private RecentlyCompletedOrder record(long replayerId, CompletedOrder order) {
        assertTrue(recorder(replayerId).saveCompletedOrder(order).blockingAwait(5, TimeUnit.SECONDS));
        return saved.get();
    }

    @Test
    public void aDeliveryOrderPlacedOnTheProcessOrderScreenIsSavedAsTheHomeFeedsRecentOrderCardShowsIt() throws Exception {
        // The screen posts the order, then the recorder fetches cart, location and delivery
        // status, so all four responses are served before the activity starts.
        api.serve("{\"POST /v15/order_ahead/orders\": {\"body\": {\"order_number\": \"A12\", \"location_id\": 8, "
                + "\"ready_at\": \"2030-05-01T14:00:00Z\", \"location_title\": \"Rittenhouse\", \"location_subtitle\": \"Walnut St\", "
                + "\"delivery_status_url\": \"/v15/deliveries/12\", \"conveyance\": {\"fulfillment_type\": \"DELIVERY\"}}}, "
                + CART.replace("{}", "{\"order_completion_url\": \"https://order.example.com/12\"}") + ", " + LOCATION
                + ", \"GET /v15/deliveries/12\": {\"body\": {\"status\": \"dropped_off\", \"dropoff_time\": \"2030-05-01T14:30:00Z\"}}}");
        // The cart id extra must be 3 so the cart request hits the served path.
        Robolectric.buildActivity(WLProcessOrderActivity.class, new Intent(app, WLProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.EXTRA_CART_ID, 3L)).setup();
        // Saving runs off the test thread, so the test polls until an order appears.
        ApiStandIn.await(() -> saved.get() != null);

        // A separate repository instance reads the stored order, so the checks cover what was
        // persisted rather than the field's own state.
        RecentlyCompletedOrder order = new RecentlyCompletedOrderLocalRepository(app).get();
        // ready_at becomes epoch milliseconds, and the dropped_off status's dropoff_time becomes
        // the estimated dropoff.
        assertEquals(Instant.parse("2030-05-01T14:00:00Z").toEpochMilli(), order.getReadyTime());
        assertEquals(Long.valueOf(Instant.parse("2030-05-01T14:30:00Z").toEpochMilli()), order.getEstimatedDropoffAt());
        // The card factory works only from the saved order, so title, confirmation and URL all
        // have to survive the save.
        RecentOrderFeedItem card = (RecentOrderFeedItem) new RecentOrderCardFactory().map(order);
        assertEquals("Delivery from Rittenhouse, Walnut St", card.title.resolve(app).toString());
        assertEquals("Order A12", card.confirmation.resolve(app).toString());
        assertEquals("https://order.example.com/12", card.url);
    }

    @Test
    public void aPickupWithoutReadyTimeOrLocationIsSavedWithoutThemAndAnUnparsableReadyTimeIsAnError() throws Exception {
        api.serve("{" + CART + "}");
        // Without ready_at the ready time is saved as -1, and without a location response no time
        // zone is saved.
        RecentlyCompletedOrder pickup = record(0, order("", "PICKUP"));
        assertEquals(-1L, pickup.getReadyTime());
        assertNull(pickup.getTimeZone());
        assertFalse(pickup.isManagedDeliveryOrder());
        // An unparsable ready_at throws while saveCompletedOrder builds its result, before
        // anything subscribes.
        assertThrows(IllegalStateException.class, () -> recorder(0).saveCompletedOrder(order("\"ready_at\": \"soon\", ", "PICKUP")));
    }

    @Test
    public void aDeliveryWaitsOutItsInProgressStatusAndIsSavedWithoutADropoffTimeWhenTheStatusIsUnavailable() throws Exception {
        api.serve("{" + CART + ", " + LOCATION + ", \"GET /v15/deliveries/12\": {\"body\": {\"status\": \"in_progress\"}}}");
        // Subscribed without blocking, because an in-progress status keeps the recorder polling.
        Disposable waiting = recorder(0).saveCompletedOrder(order("", "DELIVERY")).subscribe();
        // More than two requests to the status path show that it is polled repeatedly rather than
        // read once.
        ApiStandIn.await(() -> api.server.received.stream().filter(request -> request.path.equals("/v15/deliveries/12")).count() > 2);
        // Disposing stops the wait; since the status never finished, nothing was saved.
        waiting.dispose();
        assertNull(saved.get());

        // Served again without any delivery status response.
        api.serve("{" + CART + ", " + LOCATION + "}");
        // Replayer id 5 marks the order as managed delivery and changes which status path is
        // asked.
        RecentlyCompletedOrder delivery = record(5, order("", "DELIVERY"));
        assertTrue(delivery.isManagedDeliveryOrder());
        assertNull(delivery.getEstimatedDropoffAt());
        assertEquals("America/New_York", delivery.getTimeZone());
        // The status request went to the replayer path for id 5.
        assertTrue(api.server.received.stream().anyMatch(request -> request.path.equals("/v15/order_ahead/delivery_replayers/5/status")));
        // The order's own delivery status URL was never requested, so its dropoff time stays null.
        assertFalse(api.server.received.stream().anyMatch(request -> request.path.equals("/v15/deliveries/12")));
    }
}
