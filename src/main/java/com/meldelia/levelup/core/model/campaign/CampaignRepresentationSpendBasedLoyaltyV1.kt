package com.meldelia.levelup.core.model.campaign

import com.meldelia.levelup.core.model.MonetaryValue

/**
 * Loyalty earned by spending: [earnAmount] for every [requiredSpendAmount]. The progress period
 * ends at [progressPeriodResetsAt] (ISO 8601), or never when it is empty.
 */
data class CampaignRepresentationSpendBasedLoyaltyV1(
    val progressAmount: MonetaryValue = MonetaryValue(0),
    val requiredSpendAmount: MonetaryValue = MonetaryValue(0),
    val earnAmount: MonetaryValue = MonetaryValue(0),
    val progressPeriodResetsAt: String = ""
) : CampaignRepresentation
