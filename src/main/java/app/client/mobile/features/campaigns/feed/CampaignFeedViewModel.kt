package app.client.mobile.features.campaigns.feed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.common.lib.ui.screen.campaign.action.CampaignFeedAction
import app.common.lib.ui.screen.campaign.view.CampaignFeedViewState
import app.rewards.campaign.events.CampaignFeedEvent
import app.ui.arch.EventRelay
import app.ui.feed.CampaignProgressItem
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CampaignFeedMapper
import platform.android.core.util.cache.Cache
import platform.android.core.util.cache.CacheRetriever
import platform.android.core.util.cache.source.CampaignCacheDataSource

/**
 * A custom-progress campaign's screen: load() shows the progress, then the campaign from the API as its summary card
 * over its whole goal list, with the buttons to order and to see the rewards; or, when it can't be loaded, the
 * button to try again. Either action loads it again.
 */
class CampaignFeedViewModel(context: Context, private val campaignId: Int) : ViewModel() {
    private val context = context.applicationContext

    @JvmField val states = EventRelay<CampaignFeedViewState>()

    fun dispatch(action: CampaignFeedAction) = load()

    fun load() {
        states.emit(CampaignFeedViewState(true, emptyList(), null, 0, null, 0))
        val main = Handler(Looper.getMainLooper())
        Thread {
            val state = try {
                val campaign = CampaignCacheDataSource(context, CacheRetriever(context, Cache()))
                    .getCampaign(campaignId.toLong(), CampaignRepresentationType.CUSTOM_PROGRESS, CustomProgressCampaign::class.java)
                val cards = listOf(true, false).map {
                    CampaignProgressItem(campaignId, CampaignFeedMapper.INSTANCE.buildItems(campaign, it, true), R.dimen.margin_2, R.dimen.margin_2, false, 16)
                }
                CampaignFeedViewState(false, cards, CampaignFeedEvent.PrimaryNavigation, R.string.levelup_home_order,
                    CampaignFeedEvent.SecondaryNavigation, R.string.levelup_home_rewards)
            } catch (e: Exception) {
                CampaignFeedViewState(false, emptyList(), CampaignFeedEvent.PrimaryAction, R.string.levelup_campaign_try_again, null, 0)
            }
            main.post { states.emit(state) }
        }.start()
    }
}
