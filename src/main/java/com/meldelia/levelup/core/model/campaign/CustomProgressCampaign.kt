package com.meldelia.levelup.core.model.campaign

import com.google.gson.annotations.SerializedName

/**
 * A campaign whose goals are reached by progress it counts, such as visits; a user opts in to take part, and
 * may do so only between [opensAt] and [closesAt] (ISO 8601) when they are given.
 */
data class CustomProgressCampaign(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val opensAt: String? = null,
    val closesAt: String? = null,
    val optedIn: Boolean = false,
    val optInState: OptInState? = null,
    val currentProgress: Int = 0,
    val goals: List<ProgressBasedGoal> = emptyList()
) : CampaignRepresentation {
    enum class OptInState { @SerializedName("in_progress") IN_PROGRESS }

    data class ProgressBasedGoal(
        val title: String? = null,
        val description: String? = null,
        val progressRequired: Int = 0,
        val accomplished: Boolean = false
    )
}
