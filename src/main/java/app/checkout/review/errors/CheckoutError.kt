package app.checkout.review.errors

/** A reason the platform gives why an order can't be placed as it is. */
data class CheckoutError(val message: String?)
