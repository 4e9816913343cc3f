package com.meldelia.levelup.ui.screen.developer.diagnostic.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The developer diagnostic menu; the navigation host shows it for its screen. */
public final class DiagnosticMenuFragment extends AbstractContentFragment {
}
