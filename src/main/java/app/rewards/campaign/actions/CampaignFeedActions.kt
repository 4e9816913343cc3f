package app.rewards.campaign.actions

import app.rewards.campaign.events.CampaignFeedEvent
import app.ui.arch.EventRelay
import app.core.mvp.router.CampaignFeedViewModel
import loyalty.customprogress.navigation.NavigationEvent

/** Where a feed's card taps go: campaign events to events, screens to viewModel. */
class CampaignFeedActions(@JvmField val events: EventRelay<CampaignFeedEvent>, @JvmField val viewModel: CampaignFeedViewModel<in NavigationEvent>) {
    /** A tap that does nothing, such as on a signed-out user's card. */
    fun onNoAction() {}
}
