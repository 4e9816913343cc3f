package com.meldelia.levelup.core.model

/** A user of the app, as the API gives it; customAttributes holds the app's own fields, such as zip_code. */
data class User @JvmOverloads constructor(
    val id: Long = 0,
    val email: String? = null,
    val firstName: String? = null,
    val customAttributes: Map<String, String>? = null
)
