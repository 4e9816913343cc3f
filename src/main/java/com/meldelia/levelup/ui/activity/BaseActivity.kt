package com.meldelia.levelup.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SDK's activities. Its Koin scope is created on first use, reused by id, and closed
 * when the activity is destroyed.
 */
abstract class BaseActivity : AppCompatActivity(), v4.a.a.c.a {
    private val scopeDelegate by lazy { v4.a.b.a.c(this, null, null, 6) }

    override fun a(): v4.a.c.n.b = scopeDelegate.b
}
