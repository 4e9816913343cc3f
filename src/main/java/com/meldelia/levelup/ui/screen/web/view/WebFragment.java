package com.meldelia.levelup.ui.screen.web.view;

import androidx.fragment.app.Fragment;

/** The in-app web screen; the navigation host shows it for its screen. */
public final class WebFragment extends Fragment {
}
