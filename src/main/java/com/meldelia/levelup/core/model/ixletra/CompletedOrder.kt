package com.meldelia.levelup.core.model.ixletra

/** An order the API has accepted. */
class CompletedOrder(val orderNumber: String? = null)
