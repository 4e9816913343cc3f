/*
 * Drives the rewards sheet of the rewards activity against canned platform API responses and
 * checks what it lists and what it posts. openSheet serves a response file, starts the activity
 * for loyalty 7 and level 8, and waits until the rewards GET has been seen and the sheet fragment
 * exists. Each test then taps rows and buttons and reads back the recorded requests and the
 * dialogs. requests flattens the recorded traffic into comparable strings, and dialog runs the
 * main looper before reading the newest alert, so it is called after the tap that opens a dialog.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.levelup.whitelabel.app.ui.activity.SaxbysModularRewardsActivity;
import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ApiStandIn;

import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardSheetTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /**
     * Set by openSheet; sheet() reads its fragment manager, so openSheet must run first.
     */
    private SaxbysModularRewardsActivity activity;

    /** The rewards screen of the README's example, whose sheet lists a held reward and one on sale. */
    private ViewGroup openSheet(String data) throws Exception {
        api.serveFile(Paths.get(data));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaxbysModularRewardsActivity.class)
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, 7L)
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, 8L);
        activity = Robolectric.buildActivity(SaxbysModularRewardsActivity.class, intent).setup().get();
        // Both conditions are needed because the sheet's view is read next, and the fragment can
        // exist before the rewards response is back.
        ApiStandIn.await(() -> requests("GET").contains("/v15/rewards") && sheet() != null);
        return (ViewGroup) sheet().getView();
    }

    private androidx.fragment.app.Fragment sheet() {
        // Detail screens occupy the same container id, so after a row tap this returns the detail
        // fragment instead of the list.
        return activity.getSupportFragmentManager().findFragmentById(R.id.levelup_modular_loyalty_reward_sheet);
    }

    private List<String> requests(String method) {
        // GET entries are the path alone; other methods append a space and the body, so a whole
        // POST is compared as one string, e.g. "/v15/reward_purchases {...}".
        return api.server.received.stream().filter(request -> request.method.equals(method))
                .map(request -> request.path + (method.equals("GET") ? "" : " " + request.body)).collect(Collectors.toList());
    }

    private static AlertDialog dialog() {
        // Dialogs are shown from posted main-thread work, so pending tasks run before the latest
        // one is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void listsTheMerchantsRewards() throws Exception {
        ViewGroup list = openSheet("docs/api-example.json");
        ApiStandIn.await(() -> list.getChildCount() == 2);
        // Each row is a ViewGroup: child 0 of the first row holds the reward's title, child 1 of
        // the second row holds its price.
        assertEquals("Free coffee", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("$3.00", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getText().toString());
    }

    @Test
    public void transfersAHeldRewardOnceConfirmed() throws Exception {
        ViewGroup list = openSheet("docs/api-example.json");
        ApiStandIn.await(() -> list.getChildCount() == 2);
        // Row 0 is the held reward; tapping it swaps in the transfer details.
        list.getChildAt(0).performClick();
        ApiStandIn.await(() -> sheet() instanceof TransferRewardDetailsFragment);
        activity.findViewById(R.id.levelup_reward_details_info).performClick();
        // The info button opens an explanatory dialog before any transfer is attempted.
        assertEquals("Transferring a reward", shadowOf(dialog()).getTitle().toString());
        ((EditText) activity.findViewById(R.id.levelup_reward_details_recipient)).setText("friend@example.com");
        activity.findViewById(R.id.levelup_reward_details_button).performClick();
        // The transfer is posted only after the confirmation dialog's positive button.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ApiStandIn.await(() -> !requests("POST").isEmpty());
        // Exactly one POST: reward 31 with the typed recipient.
        assertEquals(List.of("/v15/reward_transfers {\"reward_id\":31,\"recipient_email\":\"friend@example.com\"}"), requests("POST"));
        // A second dialog reports the outcome once the POST has been answered.
        ApiStandIn.await(() -> "Reward transferred".equals(shadowOf(dialog()).getMessage().toString()));
    }

    @Test
    public void purchasesARewardOnSaleOnlyOnceConfirmed() throws Exception {
        ViewGroup list = openSheet("docs/api-example.json");
        ApiStandIn.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        ApiStandIn.await(() -> sheet() instanceof PurchaseRewardDetailsFragment);
        activity.findViewById(R.id.levelup_reward_details_info).performClick();
        assertEquals("Buying a reward", shadowOf(dialog()).getTitle().toString());
        TextView buy = activity.findViewById(R.id.levelup_reward_details_button);
        // The button carries the same price the list row showed.
        assertEquals("Buy for $3.00", buy.getText().toString());
        buy.performClick();
        // Cancelling the confirmation must leave the server without any POST.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(requests("POST").isEmpty());
        // Tapping again reopens the confirmation, and only its positive button posts reward 32.
        buy.performClick();
        assertEquals("Buy this reward?", shadowOf(dialog()).getTitle().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ApiStandIn.await(() -> !requests("POST").isEmpty());
        assertEquals(List.of("/v15/reward_purchases {\"reward_id\":32}"), requests("POST"));
    }
}
