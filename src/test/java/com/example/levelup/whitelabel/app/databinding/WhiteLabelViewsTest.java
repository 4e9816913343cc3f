/*
 * Exercises two white-label pieces on their own: the payment-preference screen reached through the
 * navigation host, and a generated view binding. The first test navigates, captures the started
 * intent and builds the activity twice from it. It skips once, picks the preloaded-balance option
 * once, then inspects the PUT requests the API received. The second test inflates a binding with a
 * factory that swaps each TextView for a plain View without an id. The binding's lookup of a
 * required view therefore fails, with a message naming that view's id.
 */
package com.example.levelup.whitelabel.app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.NavigationHost;
import app.navigation.destination.PaymentPreferenceDestination;
import server.ApiStandIn;
import server.PlatformApiServer;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each white-label view in the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class WhiteLabelViewsTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    @Test
    public void thePaymentTypeChoiceIsSavedAndSkipLeavesWithoutOne() throws Exception {
        api.serve("{\"PUT /v15/payment_preference\": {\"body\": {}}}");
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.navigate(new PaymentPreferenceDestination());
        // Navigating only records the started intent under Robolectric, so the test builds the
        // activity from that intent itself.
        Intent intent = shadowOf(host).getNextStartedActivity();
        SelectPaymentPreferenceActivity skipped = Robolectric.buildActivity(SelectPaymentPreferenceActivity.class, intent).setup().get();
        skipped.findViewById(R.id.levelup_payment_type_skip).performClick();
        // Skip finishes the screen without saving anything; the later count of exactly one PUT
        // confirms that it sent no PUT.
        assertTrue(skipped.isFinishing());

        // A fresh instance from the same intent, so nothing from the skipped screen carries over.
        SelectPaymentPreferenceActivity chosen = Robolectric.buildActivity(SelectPaymentPreferenceActivity.class, intent).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        ((ViewGroup) chosen.findViewById(android.R.id.content)).findViewsWithText(buttons, "Pay from a preloaded balance", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Saving is asynchronous, so the test waits for the screen to finish before reading the
        // received requests.
        ApiStandIn.await(chosen::isFinishing);
        // The navigation host's own screen may load data too; the choice is the one PUT.
        PlatformApiServer.Request[] puts = Arrays.stream(api.server.received.toArray(new PlatformApiServer.Request[0]))
                .filter(r -> r.method.equals("PUT")).toArray(PlatformApiServer.Request[]::new);
        assertEquals(1, puts.length);
        // The body nests the type under payment_preference, with the choice written as preload.
        assertEquals("{\"payment_preference\":{\"payment_preference_type\":\"preload\"}}", puts[0].body);
    }

    @Test
    public void aLayoutWithoutARequiredViewIsReportedByItsId() {
        Context context = RuntimeEnvironment.getApplication();
        // A cloned inflater, so the factory set below applies only to this inflater and not to the
        // application's shared one.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // Texts come without their ids.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                // Returning null for every other name lets the inflater create those views as
                // usual.
                return name.equals("TextView") ? new View(viewContext) : null;
            }

            @Override
            public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                return null;
            }
        });
        // The binding's inflate looks each required view up by id and throws as soon as one is
        // absent.
        NullPointerException error = assertThrows(NullPointerException.class, () -> LevelupViewOpenHoursBinding.inflate(inflater));
        assertEquals("Missing required view with ID: com.saxbyscoffee.android.app:id/levelup_view_hours", error.getMessage());
    }
}
