package com.meldelia.levelup.ui.screen.developer.diagnostic.view;

import androidx.fragment.app.Fragment;

/** The developer diagnostic menu; the navigation host shows it for its screen. */
public final class DiagnosticMenuFragment extends Fragment {
}
