/*
 * Each state hands its banner to the base constructor, and only the unavailable state takes that
 * banner from the caller; every other state passes BannerState.Hidden. The loading, unavailable
 * and content states each carry the app constants and whether the user is signed in. The loaded
 * and error results carry only what their snackbar shows. The content state gathers the status
 * card, the recent order, the loyalty campaign and the custom-progress campaigns that the feed
 * shows together.
 */
package loyalty.customprogress.domain

import app.core.banner.BannerState
import com.meldelia.levelup.core.model.AppConstants
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder

/**
 * What the loyalty feed knows: the states it shows (loading, unavailable, content) and the results it reports
 * (loaded, error).
 */
sealed class DomainState(val bannerState: BannerState) {
    /**
     * Loading never shows a banner, and appConstants may still be null at this point.
     */
    class DomainStateLoading(@JvmField val appConstants: AppConstants?, @JvmField val signedIn: Boolean) :
        DomainState(BannerState.Hidden)

    /**
     * This is the one state whose banner is chosen by the caller, and it is passed straight
     * through to the base class.
     */
    class DomainStateUnavailable(@JvmField val appConstants: AppConstants?, @JvmField val signedIn: Boolean, banner: BannerState) :
        DomainState(banner)

    /**
     * customProgressCampaigns is the one list here that cannot be null, while the status card,
     * recent order, loyalty campaign and greeting name may each be null.
     */
    class DomainStateContent(
        @JvmField val appConstants: AppConstants?,
        @JvmField val statusCard: StatusCardState?,
        @JvmField val signedIn: Boolean,
        @JvmField val recentOrder: RecentlyCompletedOrder?,
        @JvmField val loyaltyCampaign: CampaignRepresentation?,
        @JvmField val customProgressCampaigns: List<CustomProgressCampaign>,
        @JvmField val greetingName: String?,
    ) : DomainState(BannerState.Hidden)

    /** An action's result to report, with what its snackbar's action does. */
    class DomainStateLoaded(val action: Any?, val actionLabel: String?, val message: String) : DomainState(BannerState.Hidden)

    /**
     * This state carries only the message, with no snackbar action or label, unlike
     * DomainStateLoaded.
     */
    class DomainStateError(val message: String) : DomainState(BannerState.Hidden)

    /** The user's status: the campaign, the goal held now (campaign) and its badge's URL. */
    sealed class StatusCardState {
        /**
         * Pairs the spend-based status campaign with one of its own goals, and badgeUrl may be
         * null.
         */
        class SpendBasedCardState(
            @JvmField val representation: CampaignRepresentationSpendBasedStatusV1,
            @JvmField val campaign: CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal,
            @JvmField val badgeUrl: String?,
        ) : StatusCardState()

        /**
         * Pairs the visit-based status campaign with one of its own goals, and badgeUrl may be
         * null.
         */
        class VisitBasedCardState(
            @JvmField val representation: CampaignRepresentationVisitBasedStatusV1,
            @JvmField val campaign: CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal,
            @JvmField val badgeUrl: String?,
        ) : StatusCardState()
    }
}
