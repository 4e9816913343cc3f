package app.core.banner

/** Whether a screen shows its notice banner, and with what text. */
sealed class BannerState {
    object Hidden : BannerState()

    class Shown(@JvmField val text: String) : BannerState()
}
