package com.meldelia.levelup.core.model.campaign

/** A status ladder climbed by visits; the baseline is the status held before any goal. */
data class CampaignRepresentationVisitBasedStatusV1(
    val progressVisitCount: Int = 0,
    val visitBasedGoals: MutableList<VisitBasedGoal> = mutableListOf(),
    val baselineGoal: VisitBasedGoal? = null
) : CampaignRepresentation {
    data class VisitBasedGoal(
        val id: Long = 0,
        val statusNumber: Int = 0,
        val conceptArticle: String = "",
        val conceptModifier: String = "",
        val conceptType: String = "",
        val description: String = "",
        /** The goal's colour, such as #6F4E37, or null for the app's step colours. */
        val color: String? = null,
        val requiredVisitCount: Int = 0,
        /** ISO 8601; null when the status, once reached, doesn't expire. */
        val accomplishmentExpiresAt: String? = null,
        private val accomplished: Boolean = false,
        private val hasImage: Boolean = false
    ) {
        fun accomplished(): Boolean = accomplished

        /** The API serves the goal's image at {goals}/{id}/image. */
        fun hasImage(): Boolean = hasImage
    }
}
