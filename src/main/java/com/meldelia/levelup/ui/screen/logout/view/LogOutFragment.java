package com.meldelia.levelup.ui.screen.logout.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The log-out screen; the navigation host shows it for its screen. */
public final class LogOutFragment extends AbstractContentFragment {
}
