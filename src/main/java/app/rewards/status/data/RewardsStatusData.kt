package app.rewards.status.data

import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal

/** The user's visit-based status: what keeps it, the status reached, and the ladder's goals. */
data class RewardsStatusData(
    val status: RewardsStatus = RewardsStatus(),
    val accomplishment: VisitBasedGoal = VisitBasedGoal(),
    val goals: List<VisitBasedGoal> = emptyList(),
)

/** A visit counts toward the status when it spends at least the qualifying amount. */
data class RewardsStatus(
    val qualifyingOrderSpendAmount: MonetaryValue = MonetaryValue(0),
    /** Visits still needed before the status expires; null when none are. */
    val requiredProgressToMaintainStatus: Int? = null,
)
