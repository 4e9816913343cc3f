package com.meldelia.levelup.core.model.campaign

/** Loyalty earned by buying items: a reward after [requiredItemCount] of them. */
data class CampaignRepresentationItemBasedLoyaltyV1(
    val progressItemCount: Int = 0,
    val requiredItemCount: Int = 0,
    val rewardTitle: String = "",
    val requiredItemPlural: String = ""
) : CampaignRepresentation
