/*
 * Checks four things against the application under Robolectric. ImageSizeUrlBuilder must pick the
 * expected served size for a requested one. GoalImageUrlProvider must build baseline and
 * spend-based goal image URLs, and give null for a goal without an image. Both spend comparators
 * must order goals by amount. LoyaltyCampaignIdReader must read the store's campaign id from
 * AppConstants.
 */
package app.campaign.goals;

import static org.junit.Assert.*;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal;

import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

import app.feed.home.card.SpendGoalComparator;

/** Goal image URLs in the nearest served size, goal ordering and the rewards store's campaign id. */
@RunWith(RobolectricTestRunner.class)
public final class GoalsTest {
    /**
     * Builds a goal from an id, a spend amount in cents (null for none) and whether it has an
     * image; the other fields are fixed filler.
     */
    private static SpendBasedGoal goal(long id, Long cents, boolean image) {
        return new SpendBasedGoal(id, 0, "a", "", "Member", "", null, cents == null ? null : new MonetaryValue(cents), null, false, image);
    }

    @Test
    public void anImageIsAskedForInTheNearestServedSizeAtItsGoalsEndpoint() {
        // Each pair is the requested size, then the expected size: 90 and 75 expect 100, 10
        // expects 50, and 500 expects 200.
        for (int[] size : new int[][] {{90, 100}, {75, 100}, {10, 50}, {500, 200}}) {
            assertEquals("?density=1.0&height=" + size[1] + "&width=" + size[1], new ImageSizeUrlBuilder(RuntimeEnvironment.getApplication())
                    .buildSizeQuery(size[0], GoalImageUrlProvider.IMAGE_SIZES));
        }
        SpendBasedGoal baseline = goal(1, null, true);
        SpendBasedGoal bronze = goal(11, 2500L, true);
        SpendBasedGoal silver = goal(12, 5000L, false);
        CampaignRepresentationSpendBasedStatusV1 status = new CampaignRepresentationSpendBasedStatusV1(new MonetaryValue(0),
                new ArrayList<>(Arrays.asList(bronze, silver)), baseline);
        GoalImageUrlProvider images = new GoalImageUrlProvider(RuntimeEnvironment.getApplication());
        // The baseline goal uses the baseline_goals path and the 50-pixel size.
        assertEquals("http://127.0.0.1:8080/v15/baseline_goals/1/image?density=1.0&height=50&width=50", images.getSpendBasedGoalImageUrl(baseline, status));
        assertTrue(images.getSpendBasedGoalImageUrl(bronze, status).contains("/v15/spend_based_goals/11/image?"));
        // A goal without an image gets no URL at all.
        assertNull(images.getSpendBasedGoalImageUrl(silver, status));

        List<SpendBasedGoal> goals = Arrays.asList(silver, baseline, bronze);
        // Sorting silver, baseline, bronze gives baseline (no amount) first, then 2500 cents
        // before 5000, with either comparator.
        assertEquals(Arrays.asList(baseline, bronze, silver), CollectionsKt.sortedWith(goals, new SpendAmountComparator<>()));
        assertEquals(Arrays.asList(baseline, bronze, silver), CollectionsKt.sortedWith(goals, new SpendGoalComparator<>()));
    }

    @Test
    public void theStoresCampaignIdIsACustomAttributeOfTheConstants() {
        LoyaltyCampaignIdReader reader = new LoyaltyCampaignIdReader();
        String key = "loyalty_rewards_store_campaign_id";
        // The attribute text "12" is parsed to a Long. A missing key or a null map gives null, and
        // text that is no number throws NumberFormatException rather than giving null.
        assertEquals(Long.valueOf(12), reader.getLoyaltyCampaignId(new AppConstants(Collections.singletonMap(key, "12"))));
        assertNull(reader.getLoyaltyCampaignId(new AppConstants(Collections.emptyMap())));
        assertNull(reader.getLoyaltyCampaignId(new AppConstants(null)));
        assertThrows(NumberFormatException.class, () -> reader.getLoyaltyCampaignId(new AppConstants(Collections.singletonMap(key, "twelve"))));
    }
}
