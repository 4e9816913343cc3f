package app.base.wallet.config

/** The wallet's settings: whether it shows the payment summary, and whether it pays from a preloaded balance. */
class WalletConfiguration(@JvmField val showPaymentSummary: Boolean, @JvmField val preloadEnabled: Boolean)
