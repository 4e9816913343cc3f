package com.meldelia.levelup.ui.activity

import android.os.Bundle
import com.meldelia.levelup.ui.fragment.PaymentMethodMultiCardFragment

/** Choosing among the user's payment cards. */
class PaymentMethodActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart the fragment manager brings the fragment back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PaymentMethodMultiCardFragment(), null).commit()
        }
    }
}
