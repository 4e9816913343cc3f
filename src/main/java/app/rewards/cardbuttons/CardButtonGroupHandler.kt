/*
 * Routes a feed action to an emitted event, a navigation, or onNoAction, chosen by the type of the
 * action's item. Campaign items act on the payload: an id item's payload is taken as the campaign
 * id, and a feed item's payload must be an open or start action, which takes effect only when its
 * status is final. The other item types check their own flag first. An unknown item or payload
 * throws IllegalStateException through error.
 */
package app.rewards.cardbuttons

import app.rewards.campaign.actions.CampaignFeedActions
import app.rewards.campaign.events.CampaignFeedEvent.CampaignSelected
import app.rewards.campaign.events.CampaignFeedEvent.OpenCampaignAction
import app.rewards.campaign.events.CampaignFeedEvent.StartCampaignAction
import loyalty.customprogress.navigation.NavigationEvent
import app.ui.feed.ActionListener
import app.ui.feed.CampaignFeedItem
import app.ui.feed.CampaignIdItem
import app.ui.feed.ActionEvent
import app.ui.feed.FeedStatusItem
import app.ui.feed.LoyaltyCardItem
import app.ui.feed.PlaceholderItem
import app.ui.feed.RecentOrderFeedItem

class CardButtonGroupHandler(val actions: CampaignFeedActions) : ActionListener {

    override fun onAction(action: ActionEvent) {
        when (val item = action.item) {
            is CampaignIdItem -> {
                // A payload that is not a String throws ClassCastException here.
                actions.events.emit(CampaignSelected(action.payload as String))
            }
            is CampaignFeedItem -> {
                val arg = action.payload
                when (arg) {
                    is OpenCampaignAction -> {
                        if (arg.isFinalStatus) {
                            actions.router.navigate(NavigationEvent.ShowCustomProgress(arg.campaignId))
                        } else {
                            actions.onNoAction()
                        }
                    }
                    is StartCampaignAction -> {
                        if (arg.isFinalStatus) {
                            // The start action itself is passed on as the event, not turned into a
                            // navigation.
                            actions.events.emit(arg)
                        } else {
                            actions.onNoAction()
                        }
                    }
                    else -> {
                        error("Argument from CardButtonGroup not configured: $arg")
                    }
                }
            }
            is RecentOrderFeedItem -> {
                actions.router.navigate(NavigationEvent.ShowRecentOrder(item.url, item.fulfillmentType))
            }
            // PlaceholderItem is matched by equality, not by type, so only that one instance
            // reaches this branch.
            PlaceholderItem -> {
                actions.onNoAction()
            }
            is LoyaltyCardItem -> {
                // A logged-out user's loyalty card does nothing when tapped.
                if (item.loggedIn) {
                    actions.router.navigate(NavigationEvent.ShowLoyaltyReward(item.loyalty))
                } else {
                    actions.onNoAction()
                }
            }
            is FeedStatusItem -> {
                if (item.isVisible) {
                    actions.router.navigate(
                        NavigationEvent.ShowStatusReward(
                            item.isFinalStatus,
                            item.loyalty,
                            item.title
                        )
                    )
                } else {
                    actions.onNoAction()
                }
            }
            else -> error("Unknown item type: ${item::class.simpleName}")
        }
    }
}
