package app.common.lib.ui.screen.campaign.action

/** A campaign screen's button that its view model acts on. */
sealed class CampaignFeedAction {
    object PrimarySelected : CampaignFeedAction()

    object SecondarySelected : CampaignFeedAction()
}
