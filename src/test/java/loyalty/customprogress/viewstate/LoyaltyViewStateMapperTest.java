/*
 * Builds the feed's view state with a mapper wired to real card factories, then checks the rows,
 * texts and actions it produces. Loading gives fixed placeholder rows. Unavailable gives the
 * banner alone. Content lays out the sections that are on. An error state, or a section that is on
 * but has no mapping, throws.
 */
package loyalty.customprogress.viewstate;

import static org.junit.Assert.*;

import android.content.Context;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.*;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;
import com.saxbyscoffee.android.app.R;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

import app.campaign.goals.ConceptTypeLabeler;
import app.core.banner.BannerState;
import app.core.text.ResourceText;
import app.design.list.*;
import app.feed.home.card.*;
import app.rewards.campaign.events.CampaignFeedEvent.*;
import app.ui.feed.*;
import app.ui.greeting.DaypartGreetingHelper;
import app.ui.screen.config.FeedConfiguration;
import loyalty.customprogress.domain.DomainState.*;
import loyalty.customprogress.model.FeedViewState;

/** The feed's view state of each domain state, with the cards of each kind of campaign. */
@RunWith(RobolectricTestRunner.class)
public final class LoyaltyViewStateMapperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConceptTypeLabeler labeler = new ConceptTypeLabeler(context);

    /** Sections named "!name" are off. */
    private FeedViewState map(Object state, String... sections) {
        // Each name becomes a (name, on) pair, kept in the order given, and the content test shows
        // the rows come out in that order. "!loyalty" gives ("loyalty", false) and "status" gives
        // ("status", true); replace strips every "!", not only a leading one.
        List<Pair<String, Boolean>> items = new ArrayList<>();
        for (String name : sections) {
            items.add(new Pair<>(name.replace("!", ""), !name.startsWith("!")));
        }
        return (FeedViewState) new LoyaltyViewStateMapper(new FeedConfiguration(items), new CustomProgressCardFactory(), new DaypartGreetingHelper(),
                new ItemLoyaltyCardFactory(), new RecentOrderCardFactory(), labeler, new SpendLoyaltyCardFactory(), new SpendStatusCardFactory(labeler),
                new VisitLoyaltyCardFactory(), new VisitStatusCardFactory(labeler)).createState(state);
    }

    private String text(ResourceText text) {
        return text.resolve(context).toString();
    }

    /**
     * modifier is the goal's name as it appears in status subtitles, and visits fills two of the
     * constructor's arguments; reached marks a goal as already met.
     */
    private static VisitBasedGoal goal(String modifier, int visits, boolean reached) {
        return new VisitBasedGoal(visits, 0, "a", modifier, "Guest", "", null, visits, null, reached, false);
    }

    @Test
    public void loadingAndUnavailableShowPlaceholdersOrTheBannerAlone() {
        // No sections are passed, yet loading still yields divider, spacer, divider.
        assertEquals(Arrays.asList(DividerItem.INSTANCE, new SpacerItem(0, 1), DividerItem.INSTANCE), map(new DomainStateLoading(null, true)).getItems());
        FeedViewState unavailable = map(new DomainStateUnavailable(null, false, new BannerState.Shown("Down")), "loyalty");
        ItemGroup banner = (ItemGroup) unavailable.getItems().get(0);
        assertTrue(unavailable.getUnavailable() && unavailable.getItems().size() == 1);
        assertEquals(R.dimen.padding_1, banner.verticalPadding);
        assertEquals("Down", text(((BannerItem) banner.items.get(1)).text));
        assertThrows(IllegalStateException.class, () -> map(new DomainStateError("x")));
    }

    @Test
    public void contentPlacesEachSectionThatIsOnAfterASpacerUnlessFirst() {
        CampaignRepresentationVisitBasedStatusV1 status = new CampaignRepresentationVisitBasedStatusV1(6,
                new ArrayList<>(Arrays.asList(goal("Regular", 10, false), goal("Familiar", 5, true))), null);
        // Six visits so far, against goals of 10 (Regular, not reached) and 5 (Familiar, reached);
        // the card's current goal is Familiar, at index 1.
        StatusCardState card = new StatusCardState.VisitBasedCardState(status, status.getVisitBasedGoals().get(1), null);
        // Signed out, with visit loyalty at 4 of 5 and a reward of 500 cents. "!unknown" shows
        // that a section which is off is skipped even when the mapper has no such section.
        FeedViewState signedOut = map(new DomainStateContent(null, card, false, null, new CampaignRepresentationVisitBasedLoyaltyV1(4, 5,
                new MonetaryValue(500)), Collections.emptyList(), null), "registration", "status", "loyalty", "!unknown");
        List<ListItem> rows = signedOut.getItems();
        // Registration comes first with no spacer. Each later section that is on gets a spacer
        // before it, so status lands at index 2 and loyalty at index 4.
        assertEquals(Arrays.asList(RegistrationItem.INSTANCE, new SpacerItem(0, 1)), rows.subList(0, 2));
        FeedStatusItem statusRow = (FeedStatusItem) rows.get(2);
        // The subtitle names the next goal not yet reached: 10 − 6 = 4 visits to Regular. Progress
        // is 6 / 10 = 0.6, and the reward title below is 5 − 4 = 1 visit.
        assertEquals("4 more visits to reach Regular", text(statusRow.subtitle));
        assertEquals(0.6f, statusRow.progress, 0.001f);
        assertEquals("1 visit to your next reward", text(((LoyaltyCardItem) rows.get(4)).title));
        assertEquals("Visit 5 times, earn $5.00", text(((LoyaltyCardItem) rows.get(4)).subtitle));
        assertEquals("Sign in to see your status", text(signedOut.getStatusText()));

        // Status is on but has no card, so no status row is made. The loyalty card therefore comes
        // first with no spacer, titled 10 − 3 = 7 items, and campaign 9 follows at index 2.
        FeedViewState signedIn = map(new DomainStateContent(null, null, true, null, new CampaignRepresentationItemBasedLoyaltyV1(3, 10, "", ""),
                Collections.singletonList(new CustomProgressCampaign(9, "Summer", null, null, null, null, false, null, 0, Collections.emptyList())), "Ann"),
                "registration", "status", "loyalty");
        assertEquals("7 items to your next reward", text(((LoyaltyCardItem) signedIn.getItems().get(0)).title));
        CampaignProgressItem campaign = (CampaignProgressItem) signedIn.getItems().get(2);
        CampaignFeedItem actions = (CampaignFeedItem) campaign.items.get(campaign.items.size() - 1);
        assertEquals(new StartCampaignAction(9, true), actions.primaryOption);
        assertEquals(new OpenCampaignAction(9, true), actions.secondaryOption);
        // With no status card, the status is flagged missing with empty text, and the greeting
        // ends with the name passed last to the content state.
        assertTrue(signedIn.getStatusMissing() && text(signedIn.getStatusText()).isEmpty() && text(signedIn.getGreeting()).endsWith(", Ann"));
        // news is on but has no mapping, so the mapper throws.
        assertThrows(IllegalStateException.class, () -> map(new DomainStateContent(null, null, true, null, null, Collections.emptyList(), null), "news"));
    }
}
