package com.meldelia.levelup.core.model.campaign

import com.meldelia.levelup.core.model.MonetaryValue

/** A status ladder climbed by spending; the baseline is the status held before any goal. */
data class CampaignRepresentationSpendBasedStatusV1(
    val progressAmount: MonetaryValue = MonetaryValue(0),
    val spendBasedGoals: MutableList<SpendBasedGoal> = mutableListOf(),
    val baselineGoal: SpendBasedGoal? = null
) : CampaignRepresentation {
    data class SpendBasedGoal(
        val conceptModifier: String = "",
        val conceptType: String = "",
        val requiredSpendAmount: MonetaryValue? = null,
        private val accomplished: Boolean = false
    ) {
        fun accomplished(): Boolean = accomplished
    }
}
