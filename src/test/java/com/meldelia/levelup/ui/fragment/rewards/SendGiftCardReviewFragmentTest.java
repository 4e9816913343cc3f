package com.meldelia.levelup.ui.fragment.rewards;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.meldelia.levelup.ui.activity.GiftCardOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.client.mobile.network.request.AccessTokenProvider;
import server.ApiStandIn;
import server.PlatformApiServer;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class SendGiftCardReviewFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /** The gift card screen with the form filled in, at its review. */
    private GiftCardOrderActivity review() {
        // The amount extra is in whole units: 25 is posted as value_amount 2500 and shown back on
        // the form as "25.00".
        Intent intent = new Intent().putExtra("name", "Ann").putExtra("email", "ann@example.com")
                .putExtra("message", "Enjoy").putExtra("amount", 25L);
        GiftCardOrderActivity activity = Robolectric.buildActivity(GiftCardOrderActivity.class, intent).setup().get();
        tap(activity, "Review");
        return activity;
    }

    private static void tap(GiftCardOrderActivity activity, String text) {
        ViewGroup step = (ViewGroup) shown(activity).getView();
        for (int index = 0; index < step.getChildCount(); index++) {
            View child = step.getChildAt(index);
            // Every direct-child button whose text matches is clicked; views nested deeper are not
            // searched.
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                child.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static androidx.fragment.app.Fragment shown(GiftCardOrderActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void sendPostsTheOrderAsTheSignedInUserAndReportsItSent() throws Exception {
        api.serveFile(Paths.get("docs/rewards-status-example.json"));
        GiftCardOrderActivity activity = review();
        // The token is stored after review() and before Send, so it is in place when the order is
        // posted; its JSON token field becomes the "token user-token" authorization header.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(AccessTokenProvider.ACCESS_TOKEN_KEY, "{\"token\": \"user-token\"}").commit();
        tap(activity, "Send");
        SendGiftCardReviewFragment review = (SendGiftCardReviewFragment) shown(activity);
        // The result text is empty until the post's response is handled, so any text there marks
        // completion.
        ApiStandIn.await(() -> review.result.getText().length() > 0);

        PlatformApiServer.Request posted = api.server.received.get(0);
        assertEquals("POST /v15/users/gift_card_value_orders", posted.method + " " + posted.path);
        assertEquals("{\"gift_card_value_order\":{\"merchant_id\":1,\"recipient_email\":\"ann@example.com\","
                + "\"recipient_message\":\"Enjoy\",\"recipient_name\":\"Ann\",\"value_amount\":2500}}", posted.body);
        assertEquals("token user-token", posted.authorization);
        assertEquals("Your gift card is on its way to Ann at ann@example.com.", review.result.getText().toString());
    }

    @Test
    public void aRefusedOrderIsReportedAndEditGoesBackToTheFilledInForm() throws Exception {
        // Only the order route is defined, and it answers 422 with an empty body.
        api.serve("{\"POST /v15/users/gift_card_value_orders\": {\"status\": 422, \"body\": {}}}");
        GiftCardOrderActivity activity = review();
        tap(activity, "Send");
        SendGiftCardReviewFragment review = (SendGiftCardReviewFragment) shown(activity);
        ApiStandIn.await(() -> review.result.getText().length() > 0);
        // No token was stored in this test, so the post carries no authorization header.
        assertEquals(null, api.server.received.get(0).authorization);
        assertEquals("The gift card could not be sent. Please try again.", review.result.getText().toString());

        // Edit returns to the form, whose first four children are name, email, message and amount
        // in that order.
        tap(activity, "Edit");
        ViewGroup form = (ViewGroup) shown(activity).getView();
        String[] values = {"Ann", "ann@example.com", "Enjoy", "25.00"};
        for (int index = 0; index < values.length; index++) {
            assertEquals(values[index], ((EditText) form.getChildAt(index)).getText().toString());
        }
    }

    @Test
    public void sendWithoutArgumentsThrows() {
        SendGiftCardReviewFragment review = new SendGiftCardReviewFragment();
        GiftCardOrderActivity activity = Robolectric.buildActivity(GiftCardOrderActivity.class).setup().get();
        // The review fragment is added with no arguments, unlike the steps reached through the
        // form.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, review, null).commit();
        ShadowLooper.idleMainLooper();
        // Child 4 of the review layout is the Send button.
        Button send = (Button) ((ViewGroup) review.getView()).getChildAt(4);
        // performClick runs the listener on this thread, so the exception about the missing
        // arguments reaches assertThrows.
        assertThrows(IllegalArgumentException.class, send::performClick);
    }
}
