package com.meldelia.levelup.ui.screen.home.di

import android.content.Context
import app.client.mobile.features.loyalty.progress.ui.customprogress.viewmodel.CustomProgressViewModel
import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel
import app.common.lib.ui.screen.campaign.view.CustomProgressCampaignViewModel
import app.core.rewards.RewardsHubConfig
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomProgressCampaignFragment
import com.saxbyscoffee.android.app.R
import lib.client.sdk.di.ModuleList
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.factory
import org.koin.dsl.module
import org.koin.dsl.single
import platform.android.core.config.ConfigKey
import platform.android.core.config.ConfigValues

/** The home screen's own definitions: the rewards hub's settings, the home tab's view model (given its activity), and the view models of the campaign screen it opens (given the screen). */
open class HomeScreenModuleList : ModuleList {
    override fun getModules(): List<Module> = listOf(module {
        single { RewardsHubConfig(ConfigValues.getString(androidContext(), LAUNCH_SOURCE)) }
        factory { CampaignFeedViewModel(androidContext(), (it.values[0] as CustomProgressCampaignFragment).campaignId) }
        factory { CustomProgressViewModel(it.values[0] as Context) }
        factory { CustomProgressCampaignViewModel((it.values[0] as CustomProgressCampaignFragment).campaignId) }
    })

    companion object {
        /** Names the home screen's rewards hub presenter. */
        @JvmField
        val presenterQualifier = named("home_rewards_hub_presenter")

        private val LAUNCH_SOURCE = object : ConfigKey("rewards_launch_source", R.string.levelup_rewards_launch_source) {}
    }
}
