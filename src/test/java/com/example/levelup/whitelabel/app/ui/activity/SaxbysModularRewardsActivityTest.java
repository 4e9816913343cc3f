/*
 * Opens the brand's modular rewards activity with loyalty id 7 and level id 8 against the example
 * API data. It then checks the loyalty card, the status section, the fragment in each container
 * and the reward sheet. The test waits for the progress text to fill, since data arrive
 * asynchronously, and reads views by id through the text helper. It counts the campaign requests
 * the server received. Last, it drives the bottom sheet to expanded while observing the sheet's
 * expanded event stream.
 */
package com.example.levelup.whitelabel.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.levelup.whitelabel.app.ui.fragment.SaxbysModularLoyaltyProgressFragment;
import com.example.levelup.whitelabel.app.ui.fragment.WLModularStatusLevelFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;
import com.meldelia.levelup.ui.view.LinearImageWipeGauge;
import com.saxbyscoffee.android.app.R;

import io.reactivex.observers.TestObserver;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.loyalty.android.ui.events.RewardSheetEvents;
import server.ApiStandIn;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SaxbysModularRewardsActivityTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /** The README's example: spend-based loyalty 250 of 1000, status Bronze (2500) of 5000 at 3200. */
    @Test
    public void showsTheLoyaltyCardAndTheStatusLadderOfItsCampaigns() throws Exception {
        // Every response comes from the example file, so each figure asserted below follows from
        // its numbers.
        api.serveFile(Paths.get("docs/api-example.json"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaxbysModularRewardsActivity.class)
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, 7L)
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, 8L);
        SaxbysModularRewardsActivity activity = Robolectric.buildActivity(SaxbysModularRewardsActivity.class, intent).setup().get();
        TextView progress = activity.findViewById(R.id.levelup_modular_loyalty_progress);
        ApiStandIn.await(() -> progress.getText().length() > 0);

        // Spend of 250 against a goal of 1000 leaves 750, shown as $7.50.
        assertEquals("$7.50 to go until your next reward", progress.getText().toString());
        assertEquals("Spend $10, earn $5", text(activity, R.id.levelup_modular_loyalty_spend_earn));
        assertEquals("Current status: Bronze Member", text(activity, R.id.levelup_modular_loyalty_current_status));
        // (3200 - 2500) / (5000 - 2500)
        assertEquals(28, ((ProgressBar) activity.findViewById(R.id.levelup_modular_loyalty_progress_bar)).getProgress());
        // The loyalty gauge takes a fraction: 250 of 1000 gives 0.25.
        assertEquals(0.25f, ((LinearImageWipeGauge) activity.findViewById(R.id.levelup_rewards_progress)).getProgressDecimal(), 0.001f);
        assertEquals(View.GONE, activity.findViewById(R.id.levelup_rewards_info).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.levelup_modular_rewards_loyalty_container)
                instanceof SaxbysModularLoyaltyProgressFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.levelup_modular_rewards_status_container)
                instanceof WLModularStatusLevelFragment);
        // The ladder: the baseline and three goals.
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.levelup_modular_rewards_status_steps_container)).getChildCount());
        // Matches any path containing the campaigns segment, so the count covers every campaign
        // fetch the screen made, whatever its id.
        assertEquals(3, api.server.received.stream().filter(request -> request.path.contains("/campaigns/")).count());

        // The reward sheet holds the merchant's rewards and reports being opened all the way.
        View sheet = activity.findViewById(R.id.levelup_modular_loyalty_reward_sheet);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.levelup_modular_loyalty_reward_sheet)
                instanceof ModularMerchantRewardsFragment);
        // The observer subscribes before the sheet moves, so it sees the event the move triggers;
        // exactly one must arrive.
        TestObserver<Object> expanded = RewardSheetEvents.expanded.test();
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        expanded.assertValueCount(1);
    }

    /**
     * Reads a TextView's text by id; the cast means a non-text view at that id throws
     * ClassCastException.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
