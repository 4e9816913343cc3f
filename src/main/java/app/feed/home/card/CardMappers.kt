/*
 * Declares five fun interfaces, each turning one home-feed source into a single ListItem row: a
 * recently completed order, a spend- or visit-based loyalty campaign, or a spend- or visit-based
 * card state. As fun interfaces, each can be supplied as a lambda; the four loyalty and status
 * mappers also receive the Boolean flag from their caller.
 */
package app.feed.home.card

import app.feed.home.state.SpendBasedCardState
import app.feed.home.state.VisitBasedCardState
import app.ui.feed.ListItem
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder

// The home feed's cards, each made by its factory; the flag is whether the user is signed in.

fun interface RecentOrderMapper {
    fun map(order: RecentlyCompletedOrder): ListItem
}

fun interface SpendLoyaltyMapper {
    fun map(loyalty: CampaignRepresentationSpendBasedLoyaltyV1, useCampaignLayout: Boolean): ListItem
}

fun interface VisitLoyaltyMapper {
    fun map(loyalty: CampaignRepresentationVisitBasedLoyaltyV1, useCampaignLayout: Boolean): ListItem
}

fun interface SpendStatusMapper {
    fun map(state: SpendBasedCardState, useCampaignLayout: Boolean): ListItem
}

fun interface VisitStatusMapper {
    fun map(state: VisitBasedCardState, useCampaignLayout: Boolean): ListItem
}
