/*
 * Drives ReviewOrderActivity under Robolectric against routes served through ApiStandIn. Each test
 * opens the screen through open, which serves a card list, cart 3 and that cart's DELETE, starts
 * the activity with cart id 3 and a "Card added" message, and waits for the first load to end. The
 * tests then read the visible texts depth first and click the submit, screen or dialog buttons.
 * Afterwards they check the started activity's class name and extras, the requests received, the
 * dialogs shown, or whether the activity is finishing.
 */
package com.meldelia.levelup.ui.screen.revieworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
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
    /**
     * The three %s slots take the response status, order.available and the order.errors array.
     * total_amount 850 is what the screen renders as "Pay $8.50", and error.message is the text a
     * failed load shows.
     */
    private static final String CART = "{\"status\": %s, \"body\": {\"configuration\": {\"fulfillment_type\": \"PICKUP\","
            + " \"cart_location\": {\"address_summary\": \"1 Market St\"}}, \"items\": [{\"name\": \"Latte\"}, {\"name\": \"Scone\"}],"
            + " \"order\": {\"available\": %s, \"total_amount\": 850, \"special_instructions_allowed\": true, \"errors\": %s},"
            + " \"error\": {\"message\": \"Cart expired\"}}}";
    /**
     * Card 9 is the only card flagged promoted, so the screen must pick it as the payment card
     * even when another card comes first.
     */
    private static final String PROMOTED = "{\"id\": 9, \"last_4\": \"4242\", \"promoted\": true}";

    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /**
     * cards and cart are whole response objects. The wait ends on either a ShowError event or any
     * status other than Loading, so open returns for failed loads as well as loaded ones.
     */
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

    /**
     * Wraps the card objects in a list body and fills CART with status 200; an empty cards string
     * gives an empty card list.
     */
    private ReviewOrderActivity open(String cards, String available, String errors) throws Exception {
        return open("{\"body\": [" + cards + "]}", String.format(CART, 200, available, errors));
    }

    /** The text views shown under view, top to bottom. */
    private static List<TextView> shown(View view, List<TextView> views) {
        // EditText is a TextView, so the empty special-instructions field is collected as an empty
        // string.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            views.add((TextView) view);
        }
        // Children are visited in child order and only under a visible group, so a hidden
        // container drops its whole subtree.
        for (int index = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            shown(((ViewGroup) view).getChildAt(index), views);
        }
        return views;
    }

    private static String started(ReviewOrderActivity activity) throws Exception {
        // The start can come after a posted result, so this polls until an intent is queued;
        // getNextStartedActivity then consumes it.
        ApiStandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static AlertDialog dialog() {
        // Robolectric keeps the latest dialog created; the cast assumes the screen shows an
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsThePickupAddressAndTheInstructionsAndPaysWithThePromotedCard() throws Exception {
        // Card 8 comes before the promoted card 9, yet the order must carry 9.
        ReviewOrderActivity activity = open("{\"id\": 8, \"last_4\": \"1881\"}, " + PROMOTED, "true", "[]");
        List<TextView> views = shown(activity.binding.getRoot(), new ArrayList<>());
        List<String> texts = new ArrayList<>();
        views.forEach(view -> texts.add(view.getText().toString()));
        // Index 4 is the empty instructions EditText, which the next line fills.
        assertEquals(List.of("Card added", "Pick up at", "1 Market St", "Special instructions", "", "Pay $8.50"), texts);
        ((EditText) views.get(4)).setText("Extra hot");
        activity.getSingleLineButton().performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        // The process-order screen is addressed by a class name held in a string resource, so the
        // started component is compared with that string.
        assertEquals(activity.getString(R.string.levelup_activity_process_order), order.getComponent().getClassName());
        assertEquals(3L, order.getLongExtra(ProcessOrderActivity.EXTRA_CART_ID, 0));
        assertEquals(9L, order.getLongExtra(ProcessOrderActivity.EXTRA_PAYMENT_CARD_ID, 0));
        assertEquals("Extra hot", order.getStringExtra(ProcessOrderActivity.EXTRA_SPECIAL_INSTRUCTIONS));
    }

    @Test
    public void withoutACardOffersToAddOneAndWithoutAChosenCardAsksForOneAtTheTop() throws Exception {
        // With no cards, the submit button leads to adding a card instead of paying.
        ReviewOrderActivity noCard = open("", "true", "[]");
        assertEquals("Add a card to check out", noCard.getSingleLineButton().getText().toString());
        noCard.getSingleLineButton().performClick();
        assertEquals(noCard.getString(R.string.levelup_activity_select_payment_preference), started(noCard));

        api.server.close();
        // A single card without the promoted flag leaves no card chosen.
        ReviewOrderActivity noChoice = open("{\"id\": 8, \"last_4\": \"1881\"}", "true", "[]");
        assertEquals("Select a card", noChoice.getSingleLineButton().getText().toString());
        // The list is scrolled down first so the test can see that the click brings it back to the
        // top, where the message sits.
        noChoice.getRecyclerView().scrollTo(0, 120);
        noChoice.getSingleLineButton().performClick();
        assertEquals("Select a card to pay with.", noChoice.binding.levelupReviewOrderMessage.getText().toString());
        assertEquals(0, noChoice.getRecyclerView().getScrollY());

        // Renders a Loading state straight through the renderer and observer, without the view
        // model, to check that loading shows only the progress view.
        new ViewStateRenderer(new ReviewOrderViewState(ReviewOrderStatus.Loading.INSTANCE, new SubmitButton(""), null),
                new ViewStateObserver(noChoice)).invoke();
        assertEquals(View.VISIBLE, noChoice.binding.progress.progress.getVisibility());
        assertEquals(View.GONE, noChoice.getRecyclerView().getVisibility());
        assertEquals(View.GONE, noChoice.getSingleLineButton().getVisibility());
    }

    @Test
    public void anInvalidOrderListsWhyAndSaysSoWhenPaid() throws Exception {
        // With two order errors, both are listed, and paying reports only the first.
        ReviewOrderActivity activity = open(PROMOTED, "true", "[{\"message\": \"Latte is sold out\"}, {\"message\": \"Too late\"}]");
        List<String> texts = new ArrayList<>();
        shown(activity.getRecyclerView(), new ArrayList<>()).forEach(view -> texts.add(view.getText().toString()));
        assertTrue(texts.containsAll(List.of("Latte is sold out", "Too late")));
        activity.getSingleLineButton().performClick();
        assertEquals("Latte is sold out", activity.binding.levelupReviewOrderMessage.getText().toString());
        // The invalid order blocks checkout, so no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnavailableOrderGoesBackOrClearsTheCart() throws Exception {
        // available false hides the submit area in favour of the go-back and remove buttons.
        ReviewOrderActivity activity = open("", "false", "[]");
        assertEquals(View.GONE, activity.binding.levelupIxleTraReviewOrderSubmitButtonContainer.getVisibility());
        activity.binding.button.performClick();
        assertTrue(activity.isFinishing());
        // Going back sends nothing beyond the two requests already received while loading.
        assertEquals(2, api.server.received.size());
        activity.binding.remove.performClick();
        assertEquals(activity.getString(R.string.levelup_activity_order_ahead_menu), started(activity));
        // Removing sends the cart DELETE as the third request and opens the order-ahead menu.
        assertEquals("DELETE", api.server.received.get(2).method);
    }

    @Test
    public void aCartThatFailsToLoadShowsItsErrorOnceEvenWhenTheEventComesAgain() throws Exception {
        // A 410 on the cart fails the load, so open returns on the error, and the dialog shows the
        // API's "Cart expired" message.
        ReviewOrderActivity activity = open("{\"body\": [" + PROMOTED + "]}", String.format(CART, 410, "true", "[]"));
        assertEquals("Cart expired", shadowOf(dialog()).getMessage().toString());
        // While the error dialog is up, the content is hidden; the positive button finishes the
        // activity and makes the content visible again.
        assertEquals(View.GONE, activity.binding.levelupFragmentContent.getVisibility());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains work posted by the click before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.binding.levelupFragmentContent.getVisibility());

        // Counts the dialogs so far, so a dialog from a new event can be told apart from one
        // brought back by re-delivered state.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.viewModel.getEvents().setValue(ReviewOrderEvent.ShowPayment.INSTANCE);
        // Setting the same view state again must not bring the cart error back; only the
        // ShowPayment event adds a dialog, so the count grows by exactly one.
        activity.viewModel.getViewState().setValue(activity.viewModel.getViewState().getValue());
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The new dialog's negative button leads to the order-ahead menu.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.levelup_activity_order_ahead_menu), started(activity));
    }

    @Test
    public void cardsThatFailToLoadShowTheApiMessage() throws Exception {
        // The card list fails with 503 while the cart body is empty; the dialog puts a fixed
        // sentence before the API message.
        ReviewOrderActivity activity = open("{\"status\": 503, \"body\": {\"error\": {\"message\": \"Try later\"}}}", "{}");
        assertEquals("Something went wrong while preparing your order: Try later", shadowOf(dialog()).getMessage().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
