package app.rewards.campaign.actions

import app.rewards.campaign.events.CampaignFeedEvent
import app.ui.arch.EventRelay
import app.core.mvp.router.Router
import loyalty.customprogress.navigation.NavigationEvent

/** Where a feed's card taps go: campaign events to events, screens to router. */
class CampaignFeedActions(@JvmField val events: EventRelay<CampaignFeedEvent>, @JvmField val router: Router<in NavigationEvent>) {
    /** A tap that does nothing, such as on a signed-out user's card. */
    fun onNoAction() {}
}
