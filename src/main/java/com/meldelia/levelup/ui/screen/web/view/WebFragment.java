package com.meldelia.levelup.ui.screen.web.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The in-app web screen; the navigation host shows it for its screen. */
public final class WebFragment extends AbstractContentFragment {
}
