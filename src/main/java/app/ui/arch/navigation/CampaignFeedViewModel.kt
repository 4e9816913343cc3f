package app.ui.arch.navigation

/** Takes a screen's navigation events where they lead. */
fun interface CampaignFeedViewModel {
    fun navigate(event: Any)
}
