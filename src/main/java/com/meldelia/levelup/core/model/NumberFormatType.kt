package com.meldelia.levelup.core.model

/** How a [MonetaryValue] shows its cents. */
enum class NumberFormatType {
    STANDARD,
    DROP_CENTS_IF_ZERO
}
