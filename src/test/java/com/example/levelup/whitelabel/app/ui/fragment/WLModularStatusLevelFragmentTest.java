/*
 * Checks the status ladder fragment inside the brand's rewards activity, loaded from the example
 * API data for loyalty id 7 and level id 8. The open helper serves that data, starts the activity
 * and waits until the current-status label has text. It returns the status container that each
 * test then reads. The first test covers the default spend-based ladder: the label, blurb and
 * expiration, each step's title, subtitle, image, highlight and text styling, and the image
 * request for a goal. The second test stores a visit-based campaign type before opening, which
 * switches the ladder to visit goals.
 */
package com.example.levelup.whitelabel.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import client.sdk.core.config.CampaignTypeFallback;
import com.example.levelup.whitelabel.app.ui.activity.SaxbysModularRewardsActivity;
import com.meldelia.levelup.ui.activity.ModularRewardsActivity;
import com.saxbyscoffee.android.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.android.core.config.ConfigValues;
import server.ApiStandIn;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The status ladder of docs/api-example.json's status campaign 8 on the brand's rewards screen. */
@RunWith(RobolectricTestRunner.class)
public class WLModularStatusLevelFragmentTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();

    private ViewGroup open() throws Exception {
        api.serveFile(Paths.get("docs/api-example.json"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaxbysModularRewardsActivity.class)
                .putExtra(ModularRewardsActivity.EXTRA_LOYALTY_ID, 7L)
                .putExtra(ModularRewardsActivity.EXTRA_LEVEL_ID, 8L);
        Activity activity = Robolectric.buildActivity(SaxbysModularRewardsActivity.class, intent).setup().get();
        ViewGroup status = activity.findViewById(R.id.levelup_modular_rewards_status_container);
        // Waiting on the label covers the texts only; goal images load later, so the spend test
        // waits for them separately.
        ApiStandIn.await(() -> text(status, R.id.levelup_rewards_current_status_label).length() > 0);
        return status;
    }

    /** Spend-based, the resource default: at 3200, Bronze (2500, until 6/30/30) reached; Silver (5000) and Gold next. */
    @Test
    public void showsTheSpendLadderWithGoalImagesAndTheFirstStatusSubtitle() throws Exception {
        ViewGroup status = open();
        ViewGroup steps = status.findViewById(R.id.levelup_modular_rewards_status_steps_container);
        // The test waits on the last step's image before asserting that every step has one.
        ApiStandIn.await(() -> ((ImageView) steps.getChildAt(3).findViewById(R.id.levelup_modular_rewards_status_step_image)).getDrawable() != null);

        assertEquals("You are a Bronze Member", text(status, R.id.levelup_rewards_current_status_label));
        // Silver at 5000 less the current 3200 leaves 1800, shown as $18.00.
        assertEquals("Spend $18.00 more to become a Silver Member", text(status, R.id.levelup_rewards_current_status_blurb));
        assertEquals("Bronze Member through 6/30/30", text(status, R.id.levelup_rewards_current_status_expiration));
        String[] names = {"a Cafe Member", "a Bronze Member", "a Silver Member", "a Gold Member"};
        // Bronze's 2500 reads as Spend $25, whole dollars with no cents, unlike the blurb.
        String[] subtitles = {"Earn your first status", "Spend $25", "Spend $50", "Spend $100"};
        for (int index = 0; index < 4; index++) {
            View step = steps.getChildAt(index);
            assertEquals(names[index], text(step, R.id.levelup_modular_rewards_status_step_title));
            assertEquals(subtitles[index], text(step, R.id.levelup_modular_rewards_status_step_subtitle));
            assertTrue(((ImageView) step.findViewById(R.id.levelup_modular_rewards_status_step_image)).getDrawable() != null);
            // Only the user's own goal is highlighted.
            assertEquals(index == 1, step.getBackground() != null);
            // The brand styles each text with its text appearance and no colour of its own.
            Spanned title = (Spanned) ((TextView) step.findViewById(R.id.levelup_modular_rewards_status_step_title)).getText();
            assertEquals(1, title.getSpans(0, title.length(), TextAppearanceSpan.class).length);
            assertEquals(0, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
        }
        // Past the first status, the baseline's subtitle is the faded red.
        assertEquals(status.getContext().getColor(R.color.red_50_opacity),
                ((TextView) steps.getChildAt(0).findViewById(R.id.levelup_modular_rewards_status_step_subtitle)).getCurrentTextColor());
        // Goal 11's image is requested at density 1.0 and a size of 100 by 100.
        assertTrue(api.server.received.stream().anyMatch(request ->
                request.path.equals("/v15/spend_based_goals/11/image?density=1.0&height=100&width=100")));
    }

    /** A stored representation wins over the resource: visit-based, at 6 visits, Familiar (5) reached, Regular (10) next. */
    @Test
    public void showsTheVisitLadderWhenTheStatusIsVisitBased() throws Exception {
        // Stored before open, so the value is in place when the activity first reads its
        // configuration.
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new CampaignTypeFallback(), "visit_based_status");
        ViewGroup status = open();
        ViewGroup steps = status.findViewById(R.id.levelup_modular_rewards_status_steps_container);

        assertEquals("You are a Familiar Face", text(status, R.id.levelup_rewards_current_status_label));
        // Regular at 10 visits less the current 6 leaves 4.
        assertEquals("4 more visits to become a Regular Guest", text(status, R.id.levelup_rewards_current_status_blurb));
        assertEquals("Familiar Face through 3/31/30", text(status, R.id.levelup_rewards_current_status_expiration));
        // The visit ladder has the baseline and two goals, three steps against the spend ladder's
        // four.
        assertEquals(3, steps.getChildCount());
        assertEquals("a New Guest", text(steps.getChildAt(0), R.id.levelup_modular_rewards_status_step_title));
        // Unlike the spend ladder, the visit baseline hides its subtitle entirely.
        assertEquals(View.GONE, steps.getChildAt(0).findViewById(R.id.levelup_modular_rewards_status_step_subtitle).getVisibility());
        assertEquals("5 visits", text(steps.getChildAt(1), R.id.levelup_modular_rewards_status_step_subtitle));
        // Familiar, the reached goal at index 1, is the highlighted step.
        assertTrue(steps.getChildAt(1).getBackground() != null);
    }

    /**
     * The cast means an absent id gives a NullPointerException, and an id on a non-text view gives
     * a ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
