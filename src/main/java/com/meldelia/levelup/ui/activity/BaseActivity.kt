package com.meldelia.levelup.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.meldelia.levelup.ui.fragment.CrashlyticsUserInfoSetupFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.core.scope.Scope

/**
 * Base of the SDK's activities. Its Koin scope is created on first use, reused by id, and closed
 * when the activity is destroyed. The crash log of every screen names the signed-in user.
 */
abstract class BaseActivity : AppCompatActivity(), AndroidScopeComponent {
    private val scopeDelegate by lazy { LifecycleScopeDelegate(this, null, null, 6) }

    override fun getScope(): Scope = scopeDelegate.scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                doAddOp(0, CrashlyticsUserInfoSetupFragment(), CrashlyticsUserInfoSetupFragment::class.java.name, FragmentTransaction.OP_ADD)
                commit()
            }
        }
    }
}
