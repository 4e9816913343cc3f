/*
 * Builds the home feed items for a loyalty or status campaign card. Each factory picks a mapper by
 * the runtime type of the campaign or card state, gets one card from it, and placed() adds a
 * spacer in front unless the card leads the feed. The status factory first finds the goal being
 * worked towards. It wraps that goal, the campaign, the representation and the badge URL into a
 * card state for the spend or visit mapper. isSignedIn goes unchanged to whichever mapper is
 * chosen.
 */
package app.feed.home.card

import app.ui.feed.ListItem
import app.ui.feed.SpacerItem
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign
import loyalty.customprogress.domain.DomainState.StatusCardState
import app.feed.home.state.SpendBasedCardState
import app.feed.home.state.VisitBasedCardState

/** A card, after a spacer unless it comes first in the feed. */
private fun placed(card: ListItem, isFirstItem: Boolean) = if (isFirstItem) listOf(card) else listOf(SpacerItem(0, 1), card)

/** The card of a loyalty or custom-progress campaign, by its representation. */
class LoyaltyItemsFactory(
    private val campaign: CampaignRepresentation,
    private val isFirstItem: Boolean,
    private val isSignedIn: Boolean,
    private val customProgressFactory: CustomProgressCardMapper,
    private val itemLoyaltyFactory: LoyaltyCardMapper,
    private val spendLoyaltyFactory: SpendLoyaltyMapper,
    private val visitLoyaltyFactory: VisitLoyaltyMapper,
) {
    // A campaign of any other type throws IllegalStateException from error(). The result is one
    // item when isFirstItem is true; otherwise it is two items, SpacerItem(0, 1) and then the
    // card.
    fun create(): List<ListItem> = placed(
        when (campaign) {
            is CustomProgressCampaign -> customProgressFactory.map(campaign, isSignedIn)
            is CampaignRepresentationItemBasedLoyaltyV1 -> itemLoyaltyFactory.map(campaign, isSignedIn)
            is CampaignRepresentationSpendBasedLoyaltyV1 -> spendLoyaltyFactory.map(campaign, isSignedIn)
            is CampaignRepresentationVisitBasedLoyaltyV1 -> visitLoyaltyFactory.map(campaign, isSignedIn)
            else -> error("No loyalty card for $campaign")
        },
        isFirstItem,
    )
}

/** The status card: the goal worked towards is the first not reached, the goals ordered by what they require. */
class StatusItemsFactory(
    private val statusCard: StatusCardState,
    private val isFirstItem: Boolean,
    private val isSignedIn: Boolean,
    private val spendStatusFactory: SpendStatusMapper,
    private val visitStatusFactory: VisitStatusMapper,
) {
    /**
     * This when is used as a value and has no else branch, so Kotlin requires these two cases to
     * cover every StatusCardState.
     */
    fun create(): List<ListItem> = placed(
        when (statusCard) {
            is StatusCardState.SpendBasedCardState -> statusCard.representation.let { status ->
                val target = status.spendBasedGoals.sortedWith(SpendGoalComparator()).firstOrNull { !it.accomplished() }
                // sortedWith returns a sorted copy and leaves the representation's goal list in
                // its order. target is null when that list is empty or every goal is accomplished,
                // and the mapper then gets a null current goal.
                spendStatusFactory.map(SpendBasedCardState(target, statusCard.campaign, status, statusCard.badgeUrl), isSignedIn)
            }
            is StatusCardState.VisitBasedCardState -> statusCard.representation.let { status ->
                val target = status.visitBasedGoals.sortedWith(VisitGoalComparator()).firstOrNull { !it.accomplished() }
                // This mirrors the spend branch with visit goals. For example, if goals sort as A
                // (accomplished) then B (not), target is B; if both are accomplished, target is
                // null.
                visitStatusFactory.map(VisitBasedCardState(target, statusCard.campaign, status, statusCard.badgeUrl), isSignedIn)
            }
        },
        isFirstItem,
    )
}
