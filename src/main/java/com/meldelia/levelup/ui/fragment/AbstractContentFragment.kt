package com.meldelia.levelup.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

/**
 * Base of the SDK's content fragments. Its Koin scope is created on first use, linked to its
 * activity's scope, and closed when the fragment is destroyed.
 */
abstract class AbstractContentFragment : Fragment(), v4.a.a.c.a {
    private val scopeDelegate by lazy {
        // The activity's scope is made first so that the fragment's scope can link to it.
        (activity as? v4.a.a.c.a)?.a()
        v4.a.b.a.c(this, null, v4.a.b.a.a(this), 2)
    }

    override fun a(): v4.a.c.n.b = scopeDelegate.b

    /** Shows or hides the fragment's content. */
    fun setContentShown(shown: Boolean) {
        view?.isVisible = shown
    }

    /** Loaded content is shown; content that is loading again is hidden until it has. */
    fun setLoaded(loaded: Boolean) = setContentShown(loaded)
}
