package app.rewards.campaign.events

/** What a campaign card's taps and a campaign screen's buttons ask for; the flag says whether the user may act (is signed in). */
sealed class CampaignFeedEvent {
    data class CampaignSelected(val campaignId: String) : CampaignFeedEvent()

    data class OpenCampaignAction(val campaignId: Int, val isFinalStatus: Boolean) : CampaignFeedEvent()

    data class StartCampaignAction(val campaignId: Int, val isFinalStatus: Boolean) : CampaignFeedEvent()

    object PrimaryNavigation : CampaignFeedEvent()

    object SecondaryNavigation : CampaignFeedEvent()

    object PrimaryAction : CampaignFeedEvent()

    object SecondaryAction : CampaignFeedEvent()
}
