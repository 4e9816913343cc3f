package com.meldelia.levelup.ui.screen.revieworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.revieworder.ReviewOrderStatus;
import app.revieworder.ReviewOrderViewState;
import app.revieworder.SubmitButton;
import app.revieworder.ViewStateObserver;
import app.revieworder.ViewStateRenderer;
import app.revieworder.event.ReviewOrderEvent;
import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderActivityTest {
    private static final String PICKUP = "{\"status\": %s, \"body\": {\"id\": 3, \"configuration\": {\"fulfillment_type\": \"PICKUP\","
            + " \"cart_location\": {\"address_summary\": \"1 Market St\"}}, \"items\": [{\"name\": \"Latte\"}, {\"name\": \"Scone\"}],"
            + " \"order\": {\"available\": %s, \"total_amount\": 850, \"special_instructions_allowed\": true, \"errors\": %s},"
            + " \"error\": {\"message\": \"Cart expired\"}}}";

    @Rule
    public final ApiStandIn api = new ApiStandIn();

    private ReviewOrderActivity open(String cards, String cart) throws Exception {
        api.serve("{\"GET /v15/credit_cards\": " + cards + ", \"GET /v15/order_ahead/carts/3\": " + cart
                + ", \"DELETE /v15/order_ahead/carts/3\": {}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewOrderActivity.class)
                .putExtra(ReviewOrderActivity.EXTRA_CART_ID, 3L).putExtra(ReviewOrderActivity.EXTRA_MESSAGE, "Card added");
        ReviewOrderActivity activity = Robolectric.buildActivity(ReviewOrderActivity.class, intent).setup().get();
        ApiStandIn.await(() -> activity.viewModel.getEvents().getValue() instanceof ReviewOrderEvent.ShowError
                || activity.viewModel.getViewState().getValue().getStatus() != ReviewOrderStatus.Loading.INSTANCE);
        return activity;
    }

    private static ReviewOrderActivity open(ReviewOrderActivityTest test, String cards, String available, String errors) throws Exception {
        return test.open("{\"body\": " + cards + "}", String.format(PICKUP, 200, available, errors));
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            texts(((ViewGroup) view).getChildAt(index), texts);
        }
        return texts;
    }

    private static String started(ReviewOrderActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsThePickupAddressAndTheInstructionsAndPaysWithThePreferredCard() throws Exception {
        ReviewOrderActivity activity = open(this, "[{\"id\": 8, \"last_4\": \"1881\"}, {\"id\": 9, \"last_4\": \"4242\", \"promoted\": true}]", "true", "[]");
        assertEquals(List.of("Card added", "Pick up at", "1 Market St", "Special instructions", "", "Pay $8.50"),
                texts(activity.binding.getRoot(), new ArrayList<>()));
        findEditText(activity.getRecyclerView()).setText("Extra hot");
        activity.getSingleLineButton().performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.levelup_activity_process_order), order.getComponent().getClassName());
        assertEquals(3L, order.getLongExtra(ProcessOrderActivity.EXTRA_CART_ID, 0));
        assertEquals(9L, order.getLongExtra(ProcessOrderActivity.EXTRA_PAYMENT_CARD_ID, 0));
        assertEquals("Extra hot", order.getStringExtra(ProcessOrderActivity.EXTRA_SPECIAL_INSTRUCTIONS));
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            EditText found = findEditText(((ViewGroup) view).getChildAt(index));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void withoutACardOffersToAddOneAndWithoutAChosenCardAsksForOneAtTheTop() throws Exception {
        ReviewOrderActivity noCard = open(this, "[]", "true", "[]");
        assertEquals("Add a card to check out", noCard.getSingleLineButton().getText().toString());
        noCard.getSingleLineButton().performClick();
        assertEquals(noCard.getString(R.string.levelup_activity_select_payment_preference), started(noCard));

        api.server.close();
        ReviewOrderActivity noChoice = open(this, "[{\"id\": 8, \"last_4\": \"1881\"}]", "true", "[]");
        assertEquals("Select a card", noChoice.getSingleLineButton().getText().toString());
        noChoice.getRecyclerView().scrollTo(0, 120);
        noChoice.getSingleLineButton().performClick();
        assertEquals("Select a card to pay with.", noChoice.binding.levelupReviewOrderMessage.getText().toString());
        assertEquals(0, noChoice.getRecyclerView().getScrollY());

        new ViewStateRenderer(new ReviewOrderViewState(ReviewOrderStatus.Loading.INSTANCE, new SubmitButton(""), null),
                new ViewStateObserver(noChoice)).invoke();
        assertEquals(View.VISIBLE, noChoice.binding.progress.progress.getVisibility());
        assertEquals(View.GONE, noChoice.getRecyclerView().getVisibility());
        assertEquals(View.GONE, noChoice.getSingleLineButton().getVisibility());
    }

    @Test
    public void anInvalidOrderListsWhyAndSaysSoWhenPaid() throws Exception {
        ReviewOrderActivity activity = open(this, "[{\"id\": 9, \"last_4\": \"4242\", \"promoted\": true}]", "true",
                "[{\"message\": \"Latte is sold out\"}, {\"message\": \"Too late for pickup\"}]");
        List<String> texts = texts(activity.getRecyclerView(), new ArrayList<>());
        assertTrue(texts.containsAll(List.of("Latte is sold out", "Too late for pickup")));
        activity.getSingleLineButton().performClick();
        assertEquals("Latte is sold out", activity.binding.levelupReviewOrderMessage.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnavailableOrderGoesBackOrClearsTheCart() throws Exception {
        ReviewOrderActivity activity = open(this, "[]", "false", "[]");
        assertEquals(View.GONE, activity.binding.levelupIxleTraReviewOrderSubmitButtonContainer.getVisibility());
        activity.binding.button.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(2, api.server.received.size());
        activity.binding.remove.performClick();
        ApiStandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("DELETE", api.server.received.get(2).method);
        assertEquals(activity.getString(R.string.levelup_activity_order_ahead_menu), started(activity));
    }

    @Test
    public void aCartThatFailsToLoadShowsItsErrorOnceEvenWhenTheEventComesAgain() throws Exception {
        ReviewOrderActivity activity = open("{\"body\": [{\"id\": 9, \"last_4\": \"4242\", \"promoted\": true}]}", String.format(PICKUP, 410, "true", "[]"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cart expired", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, activity.binding.levelupFragmentContent.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.binding.levelupFragmentContent.getVisibility());

        int shown = ShadowDialog.getShownDialogs().size();
        activity.viewModel.getEvents().setValue(ReviewOrderEvent.ShowPayment.INSTANCE);
        activity.viewModel.getViewState().setValue(activity.viewModel.getViewState().getValue());
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ApiStandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(activity.getString(R.string.levelup_activity_order_ahead_menu), started(activity));
    }

    @Test
    public void cardsThatFailToLoadShowTheApiMessage() throws Exception {
        ReviewOrderActivity activity = open("{\"status\": 503, \"body\": {\"error\": {\"message\": \"Try later\"}}}", "{}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Something went wrong while preparing your order: Try later", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
