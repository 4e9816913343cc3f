package com.meldelia.levelup.core.model

import com.google.gson.annotations.SerializedName

/** A payment card of the user's (by id): its brand, last four digits and nickname; promoted is the one payments use. */
data class CreditCard @JvmOverloads constructor(
    @SerializedName("last_4") val last4: String,
    val nickname: String?,
    val type: String?,
    val promoted: Boolean,
    val id: Long = 0,
)
