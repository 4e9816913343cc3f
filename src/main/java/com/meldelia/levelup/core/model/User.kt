package com.meldelia.levelup.core.model

/** A user of the app, as the API gives it. */
data class User(
    val id: Long = 0,
    val email: String? = null,
    val firstName: String? = null
)
