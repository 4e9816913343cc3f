package com.meldelia.levelup.core.model

/** A gift card of a value, bought at the merchant and sent by email to its recipient with a message. */
data class GiftCardValueOrder(
    val merchantId: Long,
    val recipientEmail: String,
    val recipientMessage: String,
    val recipientName: String,
    val valueAmount: MonetaryValue,
)
