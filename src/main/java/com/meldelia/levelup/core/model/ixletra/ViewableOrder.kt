package com.meldelia.levelup.core.model.ixletra

import app.checkout.review.errors.CheckoutError
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * The order a cart makes, as the API prices it: whether its location takes it now, what stops it
 * from being placed, its total, and whether it takes special instructions.
 */
class ViewableOrder(
    val available: Boolean = false,
    val errors: List<CheckoutError>? = null,
    val totalAmount: MonetaryValue? = null,
    private val specialInstructionsAllowed: Boolean = false,
) {
    fun allowsSpecialInstructions() = specialInstructionsAllowed
}
