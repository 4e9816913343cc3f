package app.checkout.config

/** How this brand's checkout works: whether it offers tips. */
data class CheckoutConfiguration(@JvmField val tipsEnabled: Boolean)
