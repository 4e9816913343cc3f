package com.meldelia.levelup.core.model.campaign

import com.meldelia.levelup.core.model.MonetaryValue

/** Loyalty earned by visits: [earnAmount] after [requiredVisitCount] of them. */
data class CampaignRepresentationVisitBasedLoyaltyV1(
    val progressVisitCount: Int = 0,
    val requiredVisitCount: Int = 0,
    val earnAmount: MonetaryValue = MonetaryValue(0)
) : CampaignRepresentation
