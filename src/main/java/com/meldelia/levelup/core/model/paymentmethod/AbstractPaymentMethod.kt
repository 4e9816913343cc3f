package com.meldelia.levelup.core.model.paymentmethod

import com.meldelia.levelup.core.model.PaymentPreferenceType

/** A way of paying, of a payment preference type. */
abstract class AbstractPaymentMethod(private val type: PaymentPreferenceType) {
    fun getPaymentPreferenceType(): PaymentPreferenceType = type
}
