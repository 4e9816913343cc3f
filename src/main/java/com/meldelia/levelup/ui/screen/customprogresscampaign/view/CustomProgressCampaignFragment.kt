package com.meldelia.levelup.ui.screen.customprogresscampaign.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel
import app.common.lib.ui.screen.campaign.view.CustomProgressCampaignViewModel
import app.navigation.core.Navigator
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.saxbyscoffee.android.app.R
import java.util.function.Consumer
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters
import unnamed.FragmentLazyProvider2
import unnamed.ViewModelStoreProvider

/**
 * A custom-progress campaign's screen, for the campaign id of its arguments: the feed view model (from Koin, given
 * this fragment) renders its states into the layout and takes its actions; the navigation buttons send the
 * campaign view model's routes.
 */
class CustomProgressCampaignFragment : AbstractContentFragment() {
    val campaignId: Int get() = requireArguments().getInt(CAMPAIGN_ID)

    private val owner = FeedFragmentOwner(this)
    private val feedViewModel = lazy({ ViewModelResolver(this, null, FragmentOwnerLazy(owner)).invoke() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.levelup_fragment_custom_progress_campaign, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getCampaignViewModel(this).sender.navigator = requireActivity() as Navigator
        val layout = CampaignFeedLayout(view, FeedEventForwarder(feedViewModel, null), ActionEventHandler<Any>(owner))
        val renderer = ViewStateRenderer(owner, layout)
        val viewModel = feedViewModel.value as CampaignFeedViewModel
        viewModel.states.receiver = Consumer { if (getView() != null) renderer.invoke(it) }
        viewModel.load()
    }

    companion object {
        const val TAG = "CustomProgressCampaignFragment"
        private const val CAMPAIGN_ID = "campaign_id"

        @JvmStatic
        fun create(campaignId: Int) = CustomProgressCampaignFragment().apply { arguments = Bundle().apply { putInt(CAMPAIGN_ID, campaignId) } }

        /** The fragment's campaign view model, kept in its view-model store. */
        @JvmStatic
        fun getCampaignViewModel(fragment: CustomProgressCampaignFragment): CustomProgressCampaignViewModel =
            fragment.scope.getViewModel(null, { ViewModelStoreProvider(0, fragment).invoke() as ViewModelOwner },
                CustomProgressCampaignViewModel::class.java, { FragmentLazyProvider2(0, fragment).invoke() as DefinitionParameters })
    }
}
