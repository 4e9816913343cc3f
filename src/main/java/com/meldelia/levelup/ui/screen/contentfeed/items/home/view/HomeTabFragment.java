package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import androidx.fragment.app.Fragment;

/** The home tab, the screen the app opens on; the navigation host shows it for its screen. */
public final class HomeTabFragment extends Fragment {
}
