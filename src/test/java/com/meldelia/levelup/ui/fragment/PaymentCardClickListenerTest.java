/*
 * Exercises the card list on PaymentMethodActivity with two served cards, the first already
 * promoted. Choosing the second card opens an AlertDialog titled with its type and last four
 * digits. Its positive button sends a PUT to that card's promote path, and the outcome text
 * appears below the list, either the success message or the card error string. Its negative button
 * finishes the activity with RESULT_OK and the card's id in the result. chooseSecondCard runs
 * first in every test and fills the activity, screen and cards fields that the other helpers read.
 */
package com.meldelia.levelup.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.ui.activity.PaymentMethodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public final class PaymentCardClickListenerTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    private PaymentMethodActivity activity;
    private ViewGroup screen;
    private ViewGroup cards;

    /** Opens the card screen on two cards and chooses the second, which shows its dialog. */
    private AlertDialog chooseSecondCard(String promoteAnswer) throws Exception {
        // The promote answer is spliced in as raw JSON, so each test decides between a promoted
        // card body and a 422 refusal while the list answer stays the same.
        api.serve("{\"GET /v15/credit_cards\": {\"body\": [{\"id\": 1, \"last_4\": \"4242\", \"type\": \"Visa\","
                + " \"promoted\": true}, {\"id\": 2, \"last_4\": \"1881\", \"type\": \"Mastercard\"}]},"
                + " \"PUT /v15/credit_cards/2/promote\": " + promoteAnswer + "}");
        activity = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();
        // The screen root is the content view's first child; its first child is the card list and
        // its second the result text that result reads.
        screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        cards = (ViewGroup) screen.getChildAt(0);
        // The list fills from the credit_cards answer, so the click waits until both rows exist.
        ApiStandIn.await(() -> cards.getChildCount() == 2);
        return chooseCard();
    }

    private AlertDialog chooseCard() {
        cards.getChildAt(1).performClick();
        // The dialog is the latest one Robolectric has seen, so this must run straight after the
        // click that opens it.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private String result() {
        return ((TextView) screen.getChildAt(1)).getText().toString();
    }

    @Test
    public void selectingTheSecondCardSendsItsActionAndShowsTheResult() throws Exception {
        AlertDialog dialog = chooseSecondCard("{\"body\": {\"id\": 2, \"last_4\": \"1881\", \"type\": \"Mastercard\","
                + " \"promoted\": true}}");
        assertEquals("Mastercard ending in 1881", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result text starts empty, so any text at all means the promote answer has been
        // handled.
        ApiStandIn.await(() -> !result().isEmpty());

        // Index 1 is the promote request because index 0 is the card list load.
        assertEquals("PUT /v15/credit_cards/2/promote",
                api.server.received.get(1).method + " " + api.server.received.get(1).path);
        assertEquals("Mastercard ending in 1881 is now your selected card.", result());
    }

    @Test
    public void aRefusedActionShowsTheErrorAndPayingHandsTheCardBack() throws Exception {
        AlertDialog dialog = chooseSecondCard("{\"status\": 422, \"body\": {}}");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStandIn.await(() -> !result().isEmpty());
        // The refusal shows the app's payment card error string, not anything from the 422 body.
        assertEquals(activity.getString(com.saxbyscoffee.android.app.R.string.levelup_payment_card_error), result());

        // After the error the same card is chosen again, and its dialog's negative button is the
        // one that hands the card back.
        chooseCard().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the click's finish and result settle on the activity before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result holds the chosen card's id, 2, under EXTRA_CARD_ID; 0 is only the fallback if
        // the extra were missing.
        assertEquals(2, shadowOf(activity).getResultIntent().getLongExtra(PaymentMethodMultiCardFragment.EXTRA_CARD_ID, 0));
    }
}
