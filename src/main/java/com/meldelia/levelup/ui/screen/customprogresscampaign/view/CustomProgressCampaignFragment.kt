package com.meldelia.levelup.ui.screen.customprogresscampaign.view

import android.os.Bundle
import com.meldelia.levelup.ui.fragment.AbstractContentFragment

/** A custom-progress campaign's screen, for the campaign id of its arguments. */
class CustomProgressCampaignFragment : AbstractContentFragment() {
    val campaignId: Int get() = requireArguments().getInt(CAMPAIGN_ID)

    companion object {
        const val TAG = "CustomProgressCampaignFragment"
        private const val CAMPAIGN_ID = "campaign_id"

        @JvmStatic
        fun create(campaignId: Int) = CustomProgressCampaignFragment().apply { arguments = Bundle().apply { putInt(CAMPAIGN_ID, campaignId) } }
    }
}
