package com.meldelia.levelup.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The interstitial screen, opened with the interstitial and its title as extras. */
class InterstitialActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_INTERSTITIAL = "com.meldelia.levelup.extra.INTERSTITIAL"
        const val EXTRA_TITLE = "com.meldelia.levelup.extra.TITLE"
    }
}
