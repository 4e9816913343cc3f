/*
 * Places an order through the white-label processing activity against one fixed answer to the
 * order POST, and checks what the status text shows. The place helper serves the answer and starts
 * the activity with a cart id, a payment card id and special instructions. It waits until the text
 * leaves its placing message and checks the request body. Each test therefore states only the
 * answer and the expected screen.
 */
package com.example.levelup.whitelabel.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public final class WLProcessOrderActivityTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    private WLProcessOrderActivity place(String answer) throws Exception {
        api.serve("{\"POST /v15/order_ahead/orders\": " + answer + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WLProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.EXTRA_CART_ID, 3L)
                .putExtra(ProcessOrderActivity.EXTRA_PAYMENT_CARD_ID, 9L)
                .putExtra(ProcessOrderActivity.EXTRA_SPECIAL_INSTRUCTIONS, "Extra hot");
        WLProcessOrderActivity activity = Robolectric.buildActivity(WLProcessOrderActivity.class, intent).setup().get();
        String placing = activity.getString(R.string.levelup_processing_order_update);
        // The screen starts on the placing message, and any other text means the answer was
        // handled, whether it succeeded or failed.
        ApiStandIn.await(() -> !placing.contentEquals(text(activity).getText()));
        // The extras arrive as snake-case JSON fields, with both ids unquoted numbers; only the
        // first received request is checked.
        assertEquals("{\"cart_id\":3,\"payment_card_id\":9,\"special_instructions\":\"Extra hot\"}", api.server.received.get(0).body);
        return activity;
    }

    private static TextView text(WLProcessOrderActivity activity) {
        return activity.findViewById(R.id.levelup_processing_order_update_text);
    }

    @Test
    public void aRejectedOrderShowsTheReasonInRedWithTheAnimationHiddenInItsPlace() throws Exception {
        // A 422 whose body carries an error message: that message replaces the status text.
        WLProcessOrderActivity activity = place("{\"status\": 422, \"body\": {\"error\": {\"message\": \"The store is closed\"}}}");
        assertEquals("The store is closed", text(activity).getText().toString());
        assertEquals(activity.getColor(R.color.red), text(activity).getCurrentTextColor());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.wl_processing_order_animation).getVisibility());
    }

    @Test
    public void aPlacedOrderShowsItsNumberAndAnOrderRejectedWithoutAReasonSaysSo() throws Exception {
        assertEquals("Order A12 is placed.", text(place("{\"body\": {\"order_number\": \"A12\"}}")).getText().toString());
        api.server.close();
        // A 500 with no body gives no reason, so the generic error string is shown instead.
        WLProcessOrderActivity rejected = place("{\"status\": 500}");
        assertEquals(rejected.getString(R.string.levelup_processing_order_error), text(rejected).getText().toString());
    }
}
