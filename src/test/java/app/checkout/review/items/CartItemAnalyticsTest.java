/*
 * Opens the review-order screen for cart 3 against served API answers. It checks that exactly one
 * CartItemAnalytics event per cart item lands in the analytics library's message store, in item
 * order.
 */
package app.checkout.review.items;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;
import com.mparticle.MParticle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public final class CartItemAnalyticsTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /**
     * Reads each stored message's name and attributes ordered by _id, so the list follows the
     * order the events were logged.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        try (Cursor cursor = MParticle.getInstance().database()
                .query(MParticle.MESSAGES, new String[]{"name", "attributes"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                events.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return events;
    }

    @Test
    public void reviewingATwoItemCartStoresOneEventPerItem() throws Exception {
        // Both endpoints the screen calls get answers: an empty list of credit cards, and cart 3
        // with two items and an available order.
        api.serve("{\"GET /v15/credit_cards\": {\"body\": []}, \"GET /v15/order_ahead/carts/3\": {\"body\": {\"id\": 3,"
                + " \"items\": [{\"name\": \"Latte\"}, {\"name\": \"Scone\"}], \"order\": {\"available\": true}}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewOrderActivity.class)
                .putExtra(ReviewOrderActivity.EXTRA_CART_ID, 3L);
        Robolectric.buildActivity(ReviewOrderActivity.class, intent).setup();
        // Waits until exactly two events are stored before reading them again for the comparison.
        ApiStandIn.await(() -> events().size() == 2);

        assertEquals(List.of("CartItemAnalytics {\"itemName\":\"Latte\"}", "CartItemAnalytics {\"itemName\":\"Scone\"}"),
                events());
    }
}
