package com.meldelia.levelup.core.model

/** An address the user saved. */
data class UserAddress(
    val extendedAddress: String? = null,
    val locality: String? = null,
    val postalCode: String? = null,
    val region: String? = null,
    val streetAddress: String? = null
)
