package com.meldelia.levelup.ui.activity

import android.os.Bundle
import com.meldelia.levelup.ui.fragment.rewards.RewardsStatusFragment

/** The user's rewards status (RewardsStatusDestination). */
class RewardsStatusActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, RewardsStatusFragment(), null).commit()
        }
    }
}
