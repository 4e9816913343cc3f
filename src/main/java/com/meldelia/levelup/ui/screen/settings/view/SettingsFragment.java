package com.meldelia.levelup.ui.screen.settings.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The settings screen; the navigation host shows it for its screen. */
public final class SettingsFragment extends AbstractContentFragment {
}
