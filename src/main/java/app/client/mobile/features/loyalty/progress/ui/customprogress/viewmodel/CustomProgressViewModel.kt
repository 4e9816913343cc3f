/*
 * Builds the loyalty feed's state off the main thread and hands it to a Consumer on the main
 * thread. load() reports a loading state at once, then runs content() on a new thread. content()
 * fetches the user, the loyalty, status and custom-progress campaigns and the recent order, and
 * packs them into one content state. Any exception becomes an unavailable state followed by an
 * error state.
 */
package app.client.mobile.features.loyalty.progress.ui.customprogress.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import app.campaign.goals.*
import app.core.banner.BannerState
import app.ui.arch.EventRelay
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.campaign.*
import com.saxbyscoffee.android.app.R
import data.repository.RecentlyCompletedOrderLocalRepository
import loyalty.customprogress.domain.DomainState
import loyalty.customprogress.domain.DomainState.StatusCardState
import loyalty.customprogress.navigation.NavigationEvent
import platform.android.core.config.*
import platform.android.core.data.api.ApiClient
import platform.android.core.util.cache.*
import platform.android.core.util.cache.source.CampaignCacheDataSource
import sdk.client.lib.ui.loader.CurrentUserLoader
import java.util.function.Consumer

/**
 * The home tab's loyalty feed: load() reports loading, then the content (the signed-in user and the campaigns of the
 * app's settings from the API, the recently completed order from the device), or the unavailable state and the
 * error. The rewards button opens the rewards list when showsRewardsList (signed in), else the rewards home.
 */
class CustomProgressViewModel(context: Context) {
    private val context = context.applicationContext

    @JvmField val navigationEvents = EventRelay<NavigationEvent>()
    @JvmField var showsRewardsList = false

    fun load(receiver: Consumer<DomainState>) {
        // The id is read from the whole preference map rather than through a typed getter, so a
        // value of any stored type counts, and its mere presence means signed in.
        val userId = PreferenceManager.getDefaultSharedPreferences(context).all[CurrentUserLoader.USER_ID_KEY]
        receiver.accept(DomainState.DomainStateLoading(null, userId != null))
        val main = Handler(Looper.getMainLooper())
        Thread {
            // URL building, config lookups, fetching and parsing all run inside this try, so any
            // failure yields the two fallback states instead of escaping the thread.
            val states = try {
                listOf(content(userId))
            } catch (e: Exception) {
                listOf(
                    DomainState.DomainStateUnavailable(null, userId != null, BannerState.Shown(context.getString(R.string.levelup_feed_unavailable))),
                    DomainState.DomainStateError(context.getString(R.string.levelup_feed_load_error)),
                )
            }
            // Posting to the main looper keeps every receiver call on the main thread. The two
            // fallback states arrive in one post, unavailable first and then error.
            main.post { states.forEach(receiver::accept) }
        }.start()
    }

    private fun content(userId: Any?): DomainState {
        val source = CampaignCacheDataSource(context, CacheRetriever(context, Cache()))
        // Ids from config are trimmed before parsing. A non-numeric id throws
        // NumberFormatException, and a type missing from MODELS makes getValue throw; both end in
        // the fallback states.
        fun campaign(id: String, type: CampaignRepresentationType): CampaignRepresentation =
            source.getCampaign(id.trim().toLong(), type, MODELS.getValue(type))
        // The name is upper-cased before lookup; for example, spend_based_status becomes
        // SPEND_BASED_STATUS.
        fun type(name: String) = CampaignRepresentationType.valueOf(name.uppercase())
        val user = userId?.let { ApiClient.GSON.fromJson(ApiClient.send("GET", ApiClient.url(context, "v15", "users/$it"), null), User::class.java) }
        val loyalty = campaign(ConfigValues.getString(context, CampaignIdConfigKey.LOYALTY),
            type(context.getString(R.string.levelup_loyalty_campaign_representation)))
        val status = campaign(ConfigValues.getString(context, CampaignIdConfigKey.STATUS),
            type(ConfigValues.getString(context, StatusRepresentationConfigKey())))
        // The setting is a comma-separated id list with blank entries dropped. For example, "12,
        // ,34" loads campaigns 12 and 34, and an empty setting loads none.
        val customProgress = ConfigValues.getString(context, CampaignIdConfigKey.CUSTOM_PROGRESS).split(',').filter { it.isNotBlank() }
            .map { campaign(it, CampaignRepresentationType.CUSTOM_PROGRESS) as CustomProgressCampaign }
        return DomainState.DomainStateContent(null, statusCard(status), userId != null,
            RecentlyCompletedOrderLocalRepository(context).get(), loyalty,
            customProgress, user?.firstName)
    }

    /** The status held: the highest goal reached, or the baseline before any. */
    private fun statusCard(status: CampaignRepresentation): StatusCardState? {
        val images = GoalImageUrlProvider(context)
        // Only accomplished goals are sorted, and the last one is taken. With none accomplished
        // the baseline goal is used, and if that is null there is no card. Any other
        // representation also yields no card.
        return when (status) {
            is CampaignRepresentationSpendBasedStatusV1 ->
                (status.spendBasedGoals.filter { it.accomplished() }.sortedWith(SpendAmountComparator()).lastOrNull() ?: status.baselineGoal)
                    ?.let { StatusCardState.SpendBasedCardState(status, it, images.getSpendBasedGoalImageUrl(it, status)) }
            is CampaignRepresentationVisitBasedStatusV1 ->
                (status.visitBasedGoals.filter { it.accomplished() }.sortedWith(VisitCountComparator()).lastOrNull() ?: status.baselineGoal)
                    ?.let { StatusCardState.VisitBasedCardState(status, it, images.getVisitBasedGoalImageUrl(it, status)) }
            else -> null
        }
    }

    private companion object {
        val MODELS: Map<CampaignRepresentationType, Class<out CampaignRepresentation>> = mapOf(
            CampaignRepresentationType.ITEM_BASED_LOYALTY to CampaignRepresentationItemBasedLoyaltyV1::class.java,
            CampaignRepresentationType.SPEND_BASED_LOYALTY to CampaignRepresentationSpendBasedLoyaltyV1::class.java,
            CampaignRepresentationType.VISIT_BASED_LOYALTY to CampaignRepresentationVisitBasedLoyaltyV1::class.java,
            CampaignRepresentationType.SPEND_BASED_STATUS to CampaignRepresentationSpendBasedStatusV1::class.java,
            CampaignRepresentationType.VISIT_BASED_STATUS to CampaignRepresentationVisitBasedStatusV1::class.java,
            CampaignRepresentationType.CUSTOM_PROGRESS to CustomProgressCampaign::class.java,
        )
    }
}
