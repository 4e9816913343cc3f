/*
 * Checks the rows CampaignFeedMapper builds for a custom-progress campaign, with no view involved.
 * campaign and goal build model objects with id 9 and fixed texts, inDays builds a closing time
 * some days ahead, and the helpers call buildItems and resolve its ResourceText fields to strings
 * through the application context. The first flag of buildItems selects the summary form and the
 * second adds the action card at the end; header reads item 0, goalRows the middle items, card the
 * last one.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import static org.junit.Assert.*;

import android.content.Context;

import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign.OptInState;
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign.ProgressBasedGoal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

import app.common.lib.widget.item.*;
import app.core.text.ResourceText;
import app.rewards.campaign.events.CampaignFeedEvent.OpenCampaignAction;
import app.rewards.campaign.events.CampaignFeedEvent.StartCampaignAction;
import app.ui.feed.CampaignFeedItem;
import app.ui.feed.ListItem;

/** A custom-progress campaign's rows: the header's label, the goals of the summary and of the full list, the action card. */
@RunWith(RobolectricTestRunner.class)
public final class CampaignFeedMapperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CustomProgressCampaign campaign(boolean optedIn, OptInState state, String opensAt, String closesAt, int progress,
            ProgressBasedGoal... goals) {
        // Id 9 is what the expected open and start actions carry.
        return new CustomProgressCampaign(9, "Summer", "Visit often", null, opensAt, closesAt, optedIn, state, progress, Arrays.asList(goals));
    }

    private static ProgressBasedGoal goal(String title, int required, boolean earned) {
        return new ProgressBasedGoal(title, null, required, earned);
    }

    private static String inDays(long days) {
        // One extra hour keeps whole days left when the mapper reads the clock: inDays(3) is 73
        // hours ahead, so after some test time over 72 hours still remain and the label reads "3
        // days left".
        return Instant.now().plus(days * 24 + 1, ChronoUnit.HOURS).toString();
    }

    private String text(ResourceText text) {
        // A null ResourceText maps to null so a missing label can be checked with assertNull.
        return text == null ? null : text.resolve(context).toString();
    }

    private String header(CustomProgressCampaign campaign) {
        return text(((ImageHeaderItem) CampaignFeedMapper.INSTANCE.buildItems(campaign, true, false).get(0)).label);
    }

    /** Each row after the title block, as text: goals as "title progress", headers and labels as their text. */
    private List<String> goalRows(CustomProgressCampaign campaign, boolean summary) {
        List<String> rows = new ArrayList<>();
        List<ListItem> items = CampaignFeedMapper.INSTANCE.buildItems(campaign, summary, false);
        // Skips the first two items, the header and the title block, and in summary form also the
        // last item.
        for (ListItem item : items.subList(2, items.size() - (summary ? 1 : 0))) {
            if (item instanceof GoalProgressItem) {
                // progress is a fraction of the goal's required amount, e.g. progress 6 against 10
                // gives 0.6.
                rows.add(text(((GoalProgressItem) item).title.text) + " " + ((GoalProgressItem) item).progress);
            } else if (item instanceof LabelItem) {
                rows.add(text(((LabelItem) item).text));
            } else {
                // Any other row is taken to be a TextBlockItem and its first field's text is used.
                rows.add(text(((TextBlockItem) item).fields.get(0).text));
            }
        }
        return rows;
    }

    private CampaignFeedItem card(CustomProgressCampaign campaign) {
        List<ListItem> items = CampaignFeedMapper.INSTANCE.buildItems(campaign, true, true);
        return (CampaignFeedItem) items.get(items.size() - 1);
    }

    @Test
    public void theHeaderTellsTheDatesBeforeOptInThenCompletionOrTheDaysLeft() {
        ProgressBasedGoal open = goal("Free drink", 10, false);
        // Before opt-in with both dates the label is the date range; without an opening date it is
        // null.
        assertEquals("Jun 1 to Sep 1", header(campaign(false, null, "2030-06-01T12:00:00Z", "2030-09-01T12:00:00Z", 0, open)));
        assertNull(header(campaign(false, null, null, "2030-09-01T12:00:00Z", 0, open)));
        // Once opted in, every goal earned reads "Completed"; otherwise the days left until
        // closing, or null with no closing date.
        assertEquals("Completed", header(campaign(true, null, null, inDays(3), 10, goal("Free drink", 10, true))));
        assertEquals("3 days left", header(campaign(true, null, null, inDays(3), 4, open)));
        assertEquals("1 day left", header(campaign(true, null, null, inDays(1), 4, open)));
        assertEquals("0 days left", header(campaign(true, null, null, inDays(0), 4, open)));
        assertNull(header(campaign(true, null, null, null, 4, open)));
    }

    @Test
    public void theSummaryShowsTheLatestEarnedAndTheNextGoalAndTheFullListShowsEveryGoalEarnedFirst() {
        CustomProgressCampaign campaign = campaign(true, null, null, null, 6, goal("Big", 20, false), goal("Coffee", 2, true),
                goal("Drink", 10, false), goal("Pastry", 5, true));
        // With progress 6, Coffee (2) and Pastry (5) are earned; the summary shows Pastry as the
        // latest earned, then the next goal, Drink at 6/10 = 0.6, and leaves Big out.
        assertEquals(Arrays.asList("Earned", "Pastry 1.0", "Up next", "Drink 0.6"), goalRows(campaign, true));
        // The full list starts with an "N of M goals" count and puts earned goals before unearned,
        // here in rising required amount; Big is 6/20 = 0.3.
        assertEquals(Arrays.asList("2 of 4 goals", "Coffee 1.0", "Pastry 1.0", "Drink 0.6", "Big 0.3"), goalRows(campaign, false));

        CustomProgressCampaign noneEarned = campaign(true, null, null, null, 4, goal("Drink", 10, false), goal("Pastry", 5, false));
        // Nothing earned drops the Earned pair; Pastry needs 5, the least, so it is next at 4/5 =
        // 0.8.
        assertEquals(Arrays.asList("Up next", "Pastry 0.8"), goalRows(noneEarned, true));
        CustomProgressCampaign allEarned = campaign(true, null, null, null, 10, goal("Drink", 10, true));
        // The summary has no goal rows when every goal is earned or the campaign is not joined;
        // the full list still shows them, with the singular "goal" for one.
        assertEquals(Collections.emptyList(), goalRows(allEarned, true));
        assertEquals(Arrays.asList("1 of 1 goal", "Drink 1.0"), goalRows(allEarned, false));
        CustomProgressCampaign notJoined = campaign(false, null, null, null, 0, goal("Drink", 10, false));
        assertEquals(Collections.emptyList(), goalRows(notJoined, true));
        assertEquals(Arrays.asList("0 of 1 goal", "Drink 0.0"), goalRows(notJoined, false));
    }

    @Test
    public void theActionCardOpensAJoinedCampaignAndStartsOrOpensAnotherUnlessItIsJoining() {
        CampaignFeedItem completed = card(campaign(true, null, null, null, 10, goal("Drink", 10, true)));
        // A completed campaign's card has an empty label and only a Details action.
        assertEquals("", text(completed.label));
        assertEquals(new OpenCampaignAction(9, true), completed.primaryOption);
        assertEquals("Details", text(completed.primaryText));
        assertNull(completed.secondaryOption);

        CampaignFeedItem joined = card(campaign(true, null, null, null, 6, goal("Drink", 10, false), goal("Pastry", 5, true)));
        // A joined campaign's label counts earned goals out of all of them.
        assertEquals("1 of 2 goals", text(joined.label));
        assertEquals(new OpenCampaignAction(9, true), joined.primaryOption);
        assertEquals("Details", text(joined.primaryText));

        CampaignFeedItem joining = card(campaign(false, OptInState.IN_PROGRESS, null, null, 0, goal("Drink", 10, false), goal("Pastry", 5, false)));
        assertEquals("2 goals to reach", text(joining.label));
        // While opt-in is in progress the card offers no action and reads "Joining…".
        assertNull(joining.primaryOption);
        assertEquals("Joining…", text(joining.primaryText));

        CampaignFeedItem offered = card(campaign(false, null, null, null, 0, goal("Drink", 10, false)));
        assertEquals("1 goal to reach", text(offered.label));
        // An offered campaign's label counts the goals to reach; Start is primary and Details
        // secondary.
        assertEquals(new StartCampaignAction(9, true), offered.primaryOption);
        assertEquals("Start", text(offered.primaryText));
        assertEquals(new OpenCampaignAction(9, true), offered.secondaryOption);
        assertEquals("Details", text(offered.secondaryText));
    }
}
