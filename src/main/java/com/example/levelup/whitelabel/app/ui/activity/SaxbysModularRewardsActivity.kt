/*
 * Overrides the two fragment factories of the modular rewards screen so the loyalty progress and
 * status level sections use this app's fragment subclasses. Each fragment gets a new argument
 * Bundle built from the activity's level ID; the loyalty progress fragment also receives the
 * loyalty ID.
 */
package com.example.levelup.whitelabel.app.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.levelup.whitelabel.app.ui.fragment.SaxbysModularLoyaltyProgressFragment
import com.example.levelup.whitelabel.app.ui.fragment.WLModularStatusLevelFragment
import com.meldelia.levelup.ui.activity.ModularRewardsActivity
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment

/**
 * Supplies the brand's own fragments for the loyalty progress and status level sections of the
 * modular rewards screen.
 */
class SaxbysModularRewardsActivity : ModularRewardsActivity() {
    override fun createLoyaltyProgressFragment(): Fragment {
        val fragment = SaxbysModularLoyaltyProgressFragment()
        val bundle = Bundle()
        fragment.putArguments(bundle, getLoyaltyId(), getLevelId(), "", "")
        return fragment
    }

    override fun createStatusLevelFragment(): Fragment {
        val fragment = WLModularStatusLevelFragment()
        val args = Bundle()
        // With no level ID the key is left out, so the fragment receives an empty Bundle.
        getLevelId()?.let { levelId ->
            args.putLong(ModularStatusLevelFragment.CAMPAIGN_ID_ARG, levelId)
        }
        fragment.arguments = args
        return fragment
    }
}
