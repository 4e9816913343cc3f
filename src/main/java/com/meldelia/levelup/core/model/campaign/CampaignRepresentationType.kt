package com.meldelia.levelup.core.model.campaign

/**
 * The representations of a campaign, in the alphabetical order of their API names. Callers branch
 * on the ordinal (SPEND_BASED_STATUS is 8, VISIT_BASED_STATUS is 10), so the order is fixed.
 */
enum class CampaignRepresentationType {
    CUSTOM_PROGRESS,
    GIFT_CARD,
    INTERSTITIAL,
    ITEM_BASED_LOYALTY,
    REWARDS,
    REWARDS_STORE,
    SCAN_RECEIPT,
    SPEND_BASED_LOYALTY,
    SPEND_BASED_STATUS,
    VISIT_BASED_LOYALTY,
    VISIT_BASED_STATUS;

    /** The representation's name in API paths, e.g. spend_based_loyalty_v1. */
    val apiName: String
        get() = name.lowercase() + "_v1"
}
