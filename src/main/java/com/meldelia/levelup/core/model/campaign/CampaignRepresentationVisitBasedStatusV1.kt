package com.meldelia.levelup.core.model.campaign

/** A status ladder climbed by visits; the baseline is the status held before any goal. */
data class CampaignRepresentationVisitBasedStatusV1(
    val progressVisitCount: Int = 0,
    val visitBasedGoals: MutableList<VisitBasedGoal> = mutableListOf(),
    val baselineGoal: VisitBasedGoal? = null
) : CampaignRepresentation {
    data class VisitBasedGoal(
        val conceptModifier: String = "",
        val conceptType: String = "",
        val requiredVisitCount: Int = 0,
        private val accomplished: Boolean = false
    ) {
        fun accomplished(): Boolean = accomplished
    }
}
