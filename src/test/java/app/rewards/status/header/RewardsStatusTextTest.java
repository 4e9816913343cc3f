/*
 * Tests createHeaderText on rewards status data: the header string and its expandable flag for
 * combinations of expiry, spend in cents and visits still needed, resolved against the test
 * application's resources.
 */
package app.rewards.status.header;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rewards.status.data.RewardsStatus;
import app.rewards.status.data.RewardsStatusData;
import app.ui.text.TextField;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RewardsStatusTextTest {
    /**
     * The header prints this expiry as month, day and two-digit year.
     */
    private static final String EXPIRES = "2030-03-31T12:00:00Z";

    @Test
    public void picksTheFormByExpirySpendAndVisitsStillNeeded() {
        // With an expiry, a positive spend and visits needed, the header asks for visits, using
        // "once" and dropping "each time" for one visit; 550 cents shows as $5.50 and 500 as $5. A
        // zero spend, or zero or null visits, falls back to the goal's name. Without an expiry, a
        // positive spend gives the qualifying amount, and zero or a negative spend gives an empty
        // header that cannot expand.
        Object[][] cases = {
                // expires at, spend in cents, visits still needed, header, expandable
                {EXPIRES, 500L, 1, "Visit once by 03/31/30, spending at least $5, to keep your status.", true},
                {EXPIRES, 550L, 3, "Visit 3 times by 03/31/30, spending at least $5.50 each time, to keep your status.", true},
                {EXPIRES, 0L, 3, "You are Familiar Face through 03/31/30.", true},
                {EXPIRES, 500L, 0, "You are Familiar Face through 03/31/30.", true},
                {EXPIRES, 500L, null, "You are Familiar Face through 03/31/30.", true},
                {null, 1000L, 3, "Visits of $10 or more count toward your status.", true},
                {null, 0L, 3, "", false},
                {null, -100L, null, "", false},
        };
        for (Object[] row : cases) {
            // Only the expiry changes between rows; "Familiar" and "Face" make the name shown in
            // the fallback header.
            VisitBasedGoal reached = new VisitBasedGoal(21, 1, "a", "Familiar", "Face", "", null, 5,
                    (String) row[0], true, false);
            // The spend and the visits needed come from the row.
            RewardsStatusData data = new RewardsStatusData(
                    new RewardsStatus(new MonetaryValue((Long) row[1]), (Integer) row[2]), reached, List.of());
            TextField header = RewardsStatusTextKt.createHeaderText(data);
            assertEquals(row[3], header.text.resolve(RuntimeEnvironment.getApplication()).toString());
            assertEquals(row[4], header.expandable);
        }
    }
}
