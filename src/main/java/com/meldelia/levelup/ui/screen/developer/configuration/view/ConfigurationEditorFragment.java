package com.meldelia.levelup.ui.screen.developer.configuration.view;

import androidx.fragment.app.Fragment;

/** The developer configuration editor; the navigation host shows it for its screen. */
public final class ConfigurationEditorFragment extends Fragment {
}
