package app.revieworder

import app.checkout.config.CheckoutConfiguration
import app.checkout.review.fields.CheckoutFields
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.ixletra.Cart

/** The cart under review (null until it has loaded), and what its list is built with. */
data class OrderState(
    val cart: Cart?,
    val loading: Boolean,
    val configuration: CheckoutConfiguration,
    val fields: CheckoutFields,
    val user: User?,
)
