package com.meldelia.levelup.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.FragmentScopeFactory
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.core.scope.Scope

/**
 * Base of the SDK's content fragments. Its Koin scope is created on first use, linked to its
 * activity's scope, and closed when the fragment is destroyed.
 */
abstract class AbstractContentFragment : Fragment(), AndroidScopeComponent {
    private val scopeDelegate by lazy {
        // The activity's scope is made first so that the fragment's scope can link to it.
        (activity as? AndroidScopeComponent)?.scope
        LifecycleScopeDelegate(this, null, FragmentScopeFactory(this), 2)
    }

    override fun getScope(): Scope = scopeDelegate.scope

    /** Shows or hides the fragment's content. */
    fun setContentShown(shown: Boolean) {
        view?.isVisible = shown
    }

    /** Loaded content is shown; content that is loading again is hidden until it has. */
    fun setLoaded(loaded: Boolean) = setContentShown(loaded)
}
