package com.meldelia.levelup.ui.screen.developer.configuration.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The developer configuration editor; the navigation host shows it for its screen. */
public final class ConfigurationEditorFragment extends AbstractContentFragment {
}
