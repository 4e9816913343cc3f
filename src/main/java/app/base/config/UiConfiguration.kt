package app.base.config

/** Settings of a screen's items. */
interface UiConfiguration {
    /** Where the app launches rewards from; "rewards_hub" when that is the rewards hub. */
    fun launchSource(): String?
}
