/*
 * Builds the home-feed view state from a domain state. A banner group, when shown, is computed
 * first and leads the item list. A loading state then adds placeholder rows, an unavailable state
 * adds nothing more, and a content state assembles cards in the order given by the feed
 * configuration. For content, header values such as the campaign representation, title, concept
 * modifier and status text are derived from the optional status card, which is either spend-based
 * or visit-based. The card mappers held in fields are passed to item factories rather than called
 * directly, except the recent-order mapper.
 */
package loyalty.customprogress.viewstate;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.campaign.goals.ConceptTypeLabeler;
import app.core.banner.BannerState;
import app.ui.icon.IconSpec;
import app.design.list.BannerItem;
import app.ui.feed.DividerItem;
import app.ui.feed.ItemGroup;
import app.ui.feed.ListItem;
import app.design.list.RegistrationItem;
import app.ui.feed.SpacerItem;
import app.feed.home.card.CustomProgressCardMapper;
import app.feed.home.card.LoyaltyCardMapper;
import app.feed.home.card.LoyaltyItemsFactory;
import app.feed.home.card.RecentOrderMapper;
import app.feed.home.card.SpendLoyaltyMapper;
import app.feed.home.card.SpendStatusMapper;
import app.feed.home.card.StatusItemsFactory;
import app.feed.home.card.VisitLoyaltyMapper;
import app.feed.home.card.VisitStatusMapper;
import app.ui.arch.mapper.ViewStateMapper;
import app.ui.greeting.DaypartGreetingHelper;
import app.ui.screen.config.FeedConfiguration;
import app.core.text.ArgumentMapper;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import loyalty.customprogress.domain.DomainState;
import loyalty.customprogress.domain.DomainState.StatusCardState;
import loyalty.customprogress.model.FeedViewState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyViewStateMapper implements ViewStateMapper {
    /**
     * Supplies the ordered list of item-name and enabled-flag pairs that decides which cards
     * appear in a content feed and in what order.
     */
    public final FeedConfiguration configuration;
    public final CustomProgressCardMapper customProgressFactory;
    public final DaypartGreetingHelper daypartGreetingHelper;
    public final LoyaltyCardMapper itemLoyaltyFactory;
    public final RecentOrderMapper recentOrderFactory;
    /**
     * Turns the status card's concept type into the title shown in the view state.
     */
    public final ConceptTypeLabeler rewardsStatusTitleHelper;
    public final SpendLoyaltyMapper spendLoyaltyFactory;
    public final SpendStatusMapper spendStatusFactory;
    public final VisitLoyaltyMapper visitLoyaltyFactory;
    public final VisitStatusMapper visitStatusFactory;

    public LoyaltyViewStateMapper(FeedConfiguration configuration, CustomProgressCardMapper customProgressCardMapper, DaypartGreetingHelper daypartGreetingHelper, LoyaltyCardMapper loyaltyCardMapper, RecentOrderMapper recentOrderMapper, ConceptTypeLabeler conceptTypeLabeler, SpendLoyaltyMapper spendLoyaltyMapper, SpendStatusMapper spendStatusMapper, VisitLoyaltyMapper visitLoyaltyMapper, VisitStatusMapper visitStatusMapper) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(customProgressCardMapper, "customProgressFactory");
        Intrinsics.checkNotNullParameter(daypartGreetingHelper, "daypartGreetingHelper");
        Intrinsics.checkNotNullParameter(loyaltyCardMapper, "itemLoyaltyFactory");
        Intrinsics.checkNotNullParameter(recentOrderMapper, "recentOrderFactory");
        Intrinsics.checkNotNullParameter(conceptTypeLabeler, "rewardsStatusTitleHelper");
        Intrinsics.checkNotNullParameter(spendLoyaltyMapper, "spendLoyaltyFactory");
        Intrinsics.checkNotNullParameter(spendStatusMapper, "spendStatusFactory");
        Intrinsics.checkNotNullParameter(visitLoyaltyMapper, "visitLoyaltyFactory");
        Intrinsics.checkNotNullParameter(visitStatusMapper, "visitStatusFactory");
        this.configuration = configuration;
        this.customProgressFactory = customProgressCardMapper;
        this.daypartGreetingHelper = daypartGreetingHelper;
        this.itemLoyaltyFactory = loyaltyCardMapper;
        this.recentOrderFactory = recentOrderMapper;
        this.rewardsStatusTitleHelper = conceptTypeLabeler;
        this.spendLoyaltyFactory = spendLoyaltyMapper;
        this.spendStatusFactory = spendStatusMapper;
        this.visitLoyaltyFactory = visitLoyaltyMapper;
        this.visitStatusFactory = visitStatusMapper;
    }

    @Override
    public Object createState(Object state) {
        DomainState domainState = (DomainState) state;
        List bannerItems;
        List itemsToAdd;
        ResourceText statusText;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        // The banner is read before the state branch, so in each of the three accepted states it
        // comes ahead of every other item.
        BannerState bannerState = domainState.getBannerState();
        if (bannerState instanceof BannerState.Shown) {
            // A shown banner becomes one item group named "BannerGroup": a spacer, the banner with
            // the state's text and the alert icon, then another spacer.
            bannerItems = CollectionsKt.listOf(new ItemGroup(CollectionsKt.listOf(new ListItem[]{new SpacerItem(R.dimen.margin_2), new BannerItem(new ResourceText(null, ((BannerState.Shown) bannerState).text, null, null, null, 29), new IconSpec(null, Integer.valueOf(R.drawable.levelup_alert_banner), null, null, 13)), new SpacerItem(R.dimen.margin_2)}), R.dimen.padding_2, 0, "BannerGroup", 4));
        } else {
            // When no banner is shown, the item list starts directly with the state's own rows.
            bannerItems = CollectionsKt.emptyList();
        }
        if (domainState instanceof DomainState.DomainStateLoading) {
            DomainState.DomainStateLoading loading = (DomainState.DomainStateLoading) domainState;
            AppConstants appConstants = loading.appConstants;
            Map customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
            // While loading, the banner is followed by a placeholder of divider, spacer and
            // divider.
            List items = CollectionsKt.plus(bannerItems, CollectionsKt.listOf(new ListItem[]{DividerItem.INSTANCE, new SpacerItem(0, 1), DividerItem.INSTANCE}));
            boolean signedIn = loading.signedIn;
            // Loading and unavailable states use the default greeting with no name, unlike the
            // content state below.
            ResourceText greeting = DaypartGreetingHelper.greetingWithDefaults(this.daypartGreetingHelper, null, false, 2);
            // The trailing int marks which constructor arguments take their defaults.
            return new FeedViewState(customAttributes, false, false, items, false, signedIn, null, null, null, null, false, greeting, 2006);
        } else if (domainState instanceof DomainState.DomainStateUnavailable) {
            DomainState.DomainStateUnavailable unavailable = (DomainState.DomainStateUnavailable) domainState;
            AppConstants appConstants = unavailable.appConstants;
            Map customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
            boolean signedIn = unavailable.signedIn;
            ResourceText greeting = DaypartGreetingHelper.greetingWithDefaults(this.daypartGreetingHelper, null, false, 2);
            // Unavailable differs from loading by having no placeholder rows and by passing true
            // in the eleventh argument.
            return new FeedViewState(customAttributes, false, false, bannerItems, false, signedIn, null, null, null, null, true, greeting, 982);
        } else if (domainState instanceof DomainState.DomainStateContent) {
            DomainState.DomainStateContent content = (DomainState.DomainStateContent) domainState;
            AppConstants appConstants = content.appConstants;
            Map customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
            // True only for a signed-in user with no status card; a signed-out user never gets
            // this flag, even when there is no card.
            boolean statusMissing = content.statusCard == null && content.signedIn;
            boolean signedOut = !content.signedIn;
            Iterable configuredItems = this.configuration.items;
            ArrayList feedItems = new ArrayList();
            // Configured entries are read in order, with first as the item name and second as its on flag.
            // Entries that are off add nothing.
            for (Pair pair : (Iterable<Pair>) configuredItems) {
                if ((Boolean) pair.getSecond()) {
                    String itemType = (String) pair.getFirst();
                    // Read before this entry's items are added, and so tells each card whether it
                    // opens the feed. A leading SpacerItem is added only when it does not. For
                    // example, with "status" already added, a signed-out registration entry adds a
                    // spacer and then RegistrationItem.
                    boolean isEmpty = feedItems.isEmpty();
                    boolean isSignedIn = content.signedIn;
                    switch (itemType) {
                        case "registration":
                            // A signed-in user gets no registration item. A signed-out user gets
                            // RegistrationItem alone when it opens the feed, or a spacer before it
                            // when it does not.
                            itemsToAdd = !isSignedIn ? (!isSignedIn && isEmpty) ? CollectionsKt.listOf(RegistrationItem.INSTANCE) : CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1), RegistrationItem.INSTANCE}) : CollectionsKt.emptyList();
                            break;
                        case "status":
                            StatusCardState statusCard = content.statusCard;
                            if (statusCard != null) {
                                // StatusItemsFactory builds the card from the spend or visit
                                // status mapper and handles the first-item spacing itself; with no
                                // card, this entry adds nothing.
                                itemsToAdd = new StatusItemsFactory(statusCard, isEmpty, isSignedIn, this.spendStatusFactory, this.visitStatusFactory).create();
                            } else {
                                itemsToAdd = CollectionsKt.emptyList();
                            }
                            break;
                        case "recent order":
                            RecentlyCompletedOrder recentlyCompletedOrder = content.recentOrder;
                            if (recentlyCompletedOrder == null) {
                                itemsToAdd = CollectionsKt.emptyList();
                            } else {
                                RecentOrderMapper recentOrderMapper = this.recentOrderFactory;
                                Intrinsics.checkNotNullParameter(recentlyCompletedOrder, "order");
                                Intrinsics.checkNotNullParameter(recentOrderMapper, "itemFactory");
                                // An order adds a card only when isRecent holds, with a spacer in
                                // front unless it is the feed's first item.
                                if (recentlyCompletedOrder.isRecent()) {
                                    itemsToAdd = isEmpty ? CollectionsKt.listOf(recentOrderMapper.map(recentlyCompletedOrder)) : CollectionsKt.listOf(new ListItem[]{new SpacerItem(0, 1), recentOrderMapper.map(recentlyCompletedOrder)});
                                } else {
                                    itemsToAdd = CollectionsKt.emptyList();
                                }
                            }
                            break;
                        case "loyalty":
                            ArrayList loyaltyItems = new ArrayList();
                            // The main loyalty campaign is added first, then each custom-progress
                            // campaign; a null main campaign adds nothing through
                            // createLoyaltyItems.
                            loyaltyItems.addAll(createLoyaltyItems(content.loyaltyCampaign, isEmpty, isSignedIn));
                            int i = 0;
                            for (Object campaign : content.customProgressCampaigns) {
                                int next = i + 1;
                                // Guards against index overflow while iterating.
                                if (i >= 0) {
                                    // A custom campaign opens the feed only when the feed is
                                    // empty, there is no main loyalty campaign and it is the first
                                    // in the list. For example, with an empty feed, no main
                                    // campaign and three campaigns, the flags are true, false and
                                    // false.
                                    loyaltyItems.addAll(createLoyaltyItems((CustomProgressCampaign) campaign, isEmpty && content.loyaltyCampaign == null && i == 0, isSignedIn));
                                    i = next;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            itemsToAdd = loyaltyItems;
                            break;
                        default:
                            // Only enabled entries reach this switch, so an unknown name throws
                            // only when its flag is on.
                            throw new IllegalStateException(("Invalid item type: " + itemType).toString());
                    }
                } else {
                    itemsToAdd = CollectionsKt.emptyList();
                }
                feedItems.addAll(itemsToAdd);
            }
            // The banner group goes ahead of all configured cards.
            List allItems = CollectionsKt.plus(bannerItems, feedItems);
            boolean signedIn = content.signedIn;
            StatusCardState statusCard = content.statusCard;
            CampaignRepresentation campaignRepresentation;
            // The campaign representation comes from whichever status card is present and is null
            // when there is none.
            if (statusCard instanceof StatusCardState.SpendBasedCardState) {
                campaignRepresentation = ((StatusCardState.SpendBasedCardState) statusCard).representation;
            } else if (statusCard instanceof StatusCardState.VisitBasedCardState) {
                campaignRepresentation = ((StatusCardState.VisitBasedCardState) statusCard).representation;
            } else if (statusCard != null) {
                throw new NoWhenBranchMatchedException();
            } else {
                campaignRepresentation = null;
            }
            ConceptTypeLabeler conceptTypeLabeler = this.rewardsStatusTitleHelper;
            String conceptType;
            if (statusCard instanceof StatusCardState.SpendBasedCardState) {
                conceptType = ((StatusCardState.SpendBasedCardState) statusCard).campaign.getConceptType();
            } else if (statusCard instanceof StatusCardState.VisitBasedCardState) {
                conceptType = ((StatusCardState.VisitBasedCardState) statusCard).campaign.getConceptType();
            } else {
                if (statusCard != null) {
                    throw new NoWhenBranchMatchedException();
                }
                // With no status card, the concept type is set to an empty string, and the labeler
                // is still called with it to produce the title.
                conceptType = "";
            }
            String title = conceptTypeLabeler.label(conceptType);
            String conceptModifier;
            if (statusCard instanceof StatusCardState.SpendBasedCardState) {
                conceptModifier = ((StatusCardState.SpendBasedCardState) statusCard).campaign.getConceptModifier();
            } else if (statusCard instanceof StatusCardState.VisitBasedCardState) {
                conceptModifier = ((StatusCardState.VisitBasedCardState) statusCard).campaign.getConceptModifier();
            } else {
                if (statusCard != null) {
                    throw new NoWhenBranchMatchedException();
                }
                // With no status card, the concept modifier is an empty string, as the concept
                // type is above.
                conceptModifier = "";
            }
            // Signed-in users with a card get the status string formatted with the card's concept
            // type, and signed-in users without a card get EmptyResource. Signed-out users always
            // get the sign-in prompt, which takes no arguments, whether or not a card exists.
            if (signedIn) {
                if (statusCard instanceof StatusCardState.SpendBasedCardState) {
                    statusText = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_status), ArraysKt.asList(new Object[]{((StatusCardState.SpendBasedCardState) statusCard).campaign.getConceptType()}), ArgumentMapper.INSTANCE, 3);
                } else if (statusCard instanceof StatusCardState.VisitBasedCardState) {
                    statusText = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_status), ArraysKt.asList(new Object[]{((StatusCardState.VisitBasedCardState) statusCard).campaign.getConceptType()}), ArgumentMapper.INSTANCE, 3);
                } else {
                    statusText = EmptyResource.INSTANCE;
                }
            } else {
                statusText = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_status_sign_in), ArraysKt.asList(new Object[0]), ArgumentMapper.INSTANCE, 3);
            }
            // Only the content state personalizes the greeting with the state's name, and it
            // passes true here, whereas the other states pass null and false.
            ResourceText greeting = this.daypartGreetingHelper.greeting(content.greetingName, true);
            return new FeedViewState(customAttributes, statusMissing, signedOut, allItems, false, signedIn, campaignRepresentation, title, conceptModifier, statusText, false, greeting, 1040);
        } else {
            // Any other domain state type throws, with the state's own text in the message.
            throw new IllegalStateException((domainState + " is not valid").toString());
        }
    }

    /**
     * Returns an empty list for a null campaign. Otherwise, LoyaltyItemsFactory picks among the
     * custom-progress, loyalty, spend and visit mappers and applies the first-item and sign-in
     * flags.
     */
    public final List<ListItem> createLoyaltyItems(CampaignRepresentation campaignRepresentation, boolean isFirstItem, boolean isSignedIn) {
        if (campaignRepresentation != null) {
            return new LoyaltyItemsFactory(campaignRepresentation, isFirstItem, isSignedIn, this.customProgressFactory, this.itemLoyaltyFactory, this.spendLoyaltyFactory, this.visitLoyaltyFactory).create();
        }
        return CollectionsKt.emptyList();
    }
}
