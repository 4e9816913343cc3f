package com.meldelia.levelup.ui.screen.logout.view;

import androidx.fragment.app.Fragment;

/** The log-out screen; the navigation host shows it for its screen. */
public final class LogOutFragment extends Fragment {
}
