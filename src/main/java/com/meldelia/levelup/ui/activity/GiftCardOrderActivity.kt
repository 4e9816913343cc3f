package com.meldelia.levelup.ui.activity

import android.os.Bundle
import com.meldelia.levelup.ui.fragment.rewards.GiftCardOrderFormFragment

/** Ordering a gift card (GiftCardOrderDestination): the form, filled in from the extras, then its review. */
class GiftCardOrderActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart the fragment manager brings back the step shown.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GiftCardOrderFormFragment.newInstance(intent.extras), null).commit()
        }
    }
}
