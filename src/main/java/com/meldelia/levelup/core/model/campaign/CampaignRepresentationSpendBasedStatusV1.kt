package com.meldelia.levelup.core.model.campaign

import com.meldelia.levelup.core.model.MonetaryValue

/** A status ladder climbed by spending; the baseline is the status held before any goal. */
data class CampaignRepresentationSpendBasedStatusV1(
    val progressAmount: MonetaryValue = MonetaryValue(0),
    val spendBasedGoals: MutableList<SpendBasedGoal> = mutableListOf(),
    val baselineGoal: SpendBasedGoal? = null
) : CampaignRepresentation {
    data class SpendBasedGoal(
        val id: Long = 0,
        val statusNumber: Int = 0,
        val conceptArticle: String = "",
        val conceptModifier: String = "",
        val conceptType: String = "",
        val description: String = "",
        /** The goal's colour, such as #6F4E37, or null for the app's step colours. */
        val color: String? = null,
        val requiredSpendAmount: MonetaryValue? = null,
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
