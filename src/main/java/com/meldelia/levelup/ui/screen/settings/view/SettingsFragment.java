package com.meldelia.levelup.ui.screen.settings.view;

import androidx.fragment.app.Fragment;

/** The settings screen; the navigation host shows it for its screen. */
public final class SettingsFragment extends Fragment {
}
