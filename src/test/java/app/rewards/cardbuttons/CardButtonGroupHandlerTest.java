/*
 * Tests where a card's tap leads and which domain states turn into snackbars.
 * CardButtonGroupHandler receives an ActionEvent for a list item and payload, and emits through
 * CampaignFeedActions. The event relay's receiver and the actions' second callback both add to the
 * same list, so each row checks the first event emitted, or null when nothing was. The mapper test
 * checks loaded and error states against snackbar events and expects the loading state to throw.
 */
package app.rewards.cardbuttons;

import static org.junit.Assert.*;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;

import org.junit.Test;

import java.util.*;

import app.core.text.ResourceText;
import app.design.snackbar.SnackbarEvent;
import app.rewards.campaign.actions.CampaignFeedActions;
import app.rewards.campaign.events.CampaignFeedEvent;
import app.rewards.campaign.events.CampaignFeedEvent.*;
import app.ui.arch.EventRelay;
import app.ui.feed.*;
import app.ui.icon.IconSpec;
import loyalty.customprogress.domain.DomainState;
import loyalty.customprogress.navigation.DomainStateToNavigationMapper;
import loyalty.customprogress.navigation.NavigationEvent.*;

/** Where each card's tap leads, and which results become snackbars. */
public final class CardButtonGroupHandlerTest {
    /**
     * Both sinks add here; it is cleared before every row.
     */
    private final List<Object> led = new ArrayList<>();

    @Test
    public void eachCardAndPayloadLeadsWhereTheSignedInFlagAllows() {
        EventRelay<CampaignFeedEvent> events = new EventRelay<>();
        events.receiver = led::add;
        CardButtonGroupHandler handler = new CardButtonGroupHandler(new CampaignFeedActions(events, led::add));
        CampaignRepresentation loyalty = new CampaignRepresentationSpendBasedLoyaltyV1();
        ResourceText text = new ResourceText("x");
        // A single campaign card is reused, so only the payload decides its outcome.
        CampaignFeedItem card = new CampaignFeedItem(text, null, null, null, null, null, (ResourceText) null);
        // Rows are item, payload and expected first event. A false flag on the loyalty item or on
        // the open-campaign payload emits nothing, the start payload is passed on unchanged, and
        // the placeholder emits nothing.
        Object[][] cases = {
                {new LoyaltyCardItem(loyalty, 0f, text, text, true), null, new ShowLoyaltyReward(loyalty)},
                {new LoyaltyCardItem(loyalty, 0f, text, text, false), null, null},
                {new FeedStatusItem(false, new IconSpec(null, null), true, 0f, loyalty, "Gold", text, text, text, true), null, new ShowStatusReward(true, loyalty, "Gold")},
                {card, new OpenCampaignAction(9, true), new ShowCustomProgress(9)},
                {card, new OpenCampaignAction(9, false), null},
                {card, new StartCampaignAction(9, true), new StartCampaignAction(9, true)},
                {new CampaignIdItem("9"), "9", new CampaignSelected("9")},
                {PlaceholderItem.INSTANCE, null, null},
                {new RecentOrderFeedItem(text, text, text, FulfillmentType.DELIVERY, "u", text), null, new ShowRecentOrder("u", FulfillmentType.DELIVERY)},
        };
        for (Object[] row : cases) {
            led.clear();
            handler.onAction(new ActionEvent((ListItem) row[0], row[1]));
            // Only the first emitted event is compared; an empty list counts as null.
            assertEquals(row[2], led.isEmpty() ? null : led.get(0));
        }
        // A payload the campaign card does not handle throws, and so does a divider item.
        assertThrows(IllegalStateException.class, () -> handler.onAction(new ActionEvent(card, "other")));
        assertThrows(IllegalStateException.class, () -> handler.onAction(new ActionEvent(DividerItem.INSTANCE, null)));
    }

    @Test
    public void loadedAndErrorResultsBecomeSnackbars() {
        DomainStateToNavigationMapper results = new DomainStateToNavigationMapper();
        // A loaded state keeps all three of its strings with a final true; an error keeps only its
        // message, with nulls and false.
        assertEquals(new ShowSnackbar(new SnackbarEvent("undo", "Undo", "Joined", 0, true)), results.map(new DomainState.DomainStateLoaded("undo", "Undo", "Joined")));
        assertEquals(new ShowSnackbar(new SnackbarEvent(null, null, "Failed", 0, false)), results.map(new DomainState.DomainStateError("Failed")));
        // A loading state has no navigation and throws.
        assertThrows(IllegalStateException.class, () -> results.map(new DomainState.DomainStateLoading(null, true)));
    }
}
