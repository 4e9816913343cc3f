/*
 * Tests ModularStatusLevelFragment in two ways. details parses a spend-based status with progress
 * 3200 and a baseline goal of id 1, then feeds it to buildStatusDetails, so the current and next
 * goals, their indexes and the remaining spend can be checked without a screen. The second test
 * opens ModularRewardsActivity with a three-goal status. It checks each step title's colour and
 * that the expiry and the last step's subtitle are hidden. Its last check styles one text
 * directly.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.android.core.data.api.ApiClient;
import server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModularStatusLevelFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /** Goals 3, 1, 2 (2500 each step up); the first `accomplished` in status order are reached. */
    private static ModularStatusLevelFragment.SpendBasedStatusDetails details(int accomplished, String goals) {
        // A non-null goals string replaces the three default goals, so "" leaves an empty goal
        // list with only the baseline goal.
        String json = goals != null ? goals : """
                {"id": 13, "status_number": 3, "required_spend_amount": 7500, "accomplished": %s},
                {"id": 11, "status_number": 1, "required_spend_amount": 2500, "accomplished": %s},
                {"id": 12, "status_number": 2, "required_spend_amount": 5000, "accomplished": %s}"""
                .formatted(accomplished > 2, accomplished > 0, accomplished > 1);
        // The JSON is parsed with the app's own GSON into the response model, so field names must
        // match that model.
        return new ModularStatusLevelFragment().buildStatusDetails(ApiClient.GSON.fromJson(
                "{\"progress_amount\": 3200, \"baseline_goal\": {\"id\": 1}, \"spend_based_goals\": [" + json + "]}",
                CampaignRepresentationSpendBasedStatusV1.class));
    }

    @Test
    public void currentAndNextGoalFollowTheStatusOrder() {
        var none = details(0, null);
        // Goals come back sorted by status number, so id 11 is first although it is listed second.
        assertEquals(11, none.getGoals().get(0).getId());
        // With nothing accomplished the baseline, id 1, is current at index -1, and the remaining
        // spend is measured to goal 11: 2500 - 3200 = -700.
        assertEquals(1, none.getCurrentGoal().getId());
        assertEquals(-1, none.getIndexOfCurrentGoal());
        // The goals' flags, not the progress, decide what is reached.
        assertEquals(-700, none.getRemainingSpendInCurrentGoal().getAmount());

        var some = details(1, null);
        // One accomplished: current is goal 11 at index 0, next is 12, and 5000 - 3200 = 1800
        // remains.
        assertEquals(0, some.getIndexOfCurrentGoal());
        assertEquals(12, some.getNextGoal().getId());
        assertEquals(1800, some.getRemainingSpendInCurrentGoal().getAmount());
        assertFalse(some.isAtFinalStatus());

        var all = details(3, null);
        // All three accomplished: current is the top goal 13, there is no next goal (index -1) and
        // no remaining spend.
        assertEquals(13, all.getCurrentGoal().getId());
        assertTrue(all.isAtFinalStatus());
        assertEquals(-1, all.getIndexOfNextGoal());
        assertNull(all.getRemainingSpendInCurrentGoal());

        var baselineOnly = details(0, "");
        // With no goals the baseline stays current, has no next goal, and is not counted as the
        // final status.
        assertEquals(1, baselineOnly.getCurrentGoal().getId());
        assertFalse(baselineOnly.isAtFinalStatus());
        assertNull(baselineOnly.getNextGoal());
    }

    /** The base screen: Bronze reached without an expiry; Gold names no amount. */
    @Test
    public void stepsTakeTheHighlightOrTheirStepColourAndShowOnlyWhatTheyHave() throws Exception {
        api.serve("""
                {"GET /v15/campaigns/7/spend_based_loyalty_v1": {"body": {"progress_amount": 250, "required_spend_amount": 1000}},
                 "GET /v15/campaigns/8/spend_based_status_v1": {"body": {"progress_amount": 3200, "baseline_goal": {"id": 1},
                  "spend_based_goals": [{"status_number": 1, "concept_type": "Bronze", "required_spend_amount": 2500, "accomplished": true},
                    {"status_number": 2, "concept_type": "Silver", "required_spend_amount": 5000}, {"status_number": 3, "concept_type": "Gold"}]}}}""");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModularRewardsActivity.class)
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, 7L)
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, 8L);
        ModularRewardsActivity activity = Robolectric.buildActivity(ModularRewardsActivity.class, intent).setup().get();
        ViewGroup steps = activity.findViewById(R.id.levelup_modular_rewards_status_steps_container);
        // Three goals are served, but the wait expects four step rows in the container.
        ApiStandIn.await(() -> steps.getChildCount() == 4);

        // Bronze is served without an expiry, so the current-status expiration line is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.levelup_rewards_current_status_expiration).getVisibility());
        // The last row is the one for Gold, which has no required amount, so its subtitle is
        // hidden.
        assertEquals(View.GONE, steps.getChildAt(3).findViewById(R.id.levelup_modular_rewards_status_step_subtitle).getVisibility());
        int[] colors = activity.getResources().getIntArray(R.array.status_level_step_colors);
        int highlighted = activity.getColor(R.color.status_level_highlighted_status_text);
        // The row at index 1 takes the highlight colour; every other row takes the step colour at
        // its own index.
        int[] expected = {colors[0], highlighted, colors[2], colors[3]};
        for (int index = 0; index < 4; index++) {
            assertEquals(expected[index], color(((TextView) steps.getChildAt(index)
                    .findViewById(R.id.levelup_modular_rewards_status_step_title)).getText()));
        }
        ModularStatusLevelFragment fragment = (ModularStatusLevelFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.levelup_modular_rewards_status_container);
        // Given step 5 and this appearance, styleText yields the step colour colors[1], not the
        // "#123456" hex passed in.
        assertEquals(colors[1], color(fragment.styleText(new ModularStatusLevelFragment.TextAppearance(
                "a Platinum Member", "#123456", 5, R.style.levelup_status_levels_next_status_teaser_step_name, false))));
    }

    private static int color(CharSequence text) {
        // Reads the colour of the first ForegroundColorSpan across the whole text; the text must
        // be Spanned and hold at least one such span, or this throws.
        return ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }
}
