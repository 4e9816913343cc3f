package app.feed.home.state

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1

// A status card's state: the goal being worked towards (currentGoal, none once every goal is reached), the status
// held now (nextGoal), the status campaign and the held status's badge URL.

class SpendBasedCardState(
    @JvmField val currentGoal: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal?,
    @JvmField val nextGoal: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal,
    @JvmField val status: CampaignRepresentationSpendBasedStatusV1,
    @JvmField val badgeUrl: String?,
)

class VisitBasedCardState(
    @JvmField val currentGoal: CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal?,
    @JvmField val nextGoal: CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal,
    @JvmField val status: CampaignRepresentationVisitBasedStatusV1,
    @JvmField val badgeUrl: String?,
)
