package com.meldelia.levelup.core.model

import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod

/** How the user pays: from a preloaded balance, or by card. */
enum class PaymentPreferenceType {
    @SerializedName("preload") PRELOAD,
    @SerializedName("credit_card") CREDIT_CARD,
}

/**
 * The user's payment options: how they pay, the preloaded balance, and the auto-reload that adds the preload value
 * when the balance falls below the threshold.
 */
class PaymentOptionsSummary(
    val paymentPreferenceType: PaymentPreferenceType?,
    val preloadBalanceAmount: MonetaryValue?,
    val preloadValueAmount: MonetaryValue?,
    val preloadReloadThresholdAmount: MonetaryValue?,
) {
    val paymentMethod: AbstractPaymentMethod?
        get() = paymentPreferenceType?.let { object : AbstractPaymentMethod(it) {} }
}
