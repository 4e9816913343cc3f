package com.meldelia.levelup.core.model

/** One of the user's payment cards; the preferred one pays unless the user picks another. */
class CreditCard(val id: Long = 0, val preferred: Boolean = false)
