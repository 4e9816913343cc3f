package com.meldelia.levelup.ui.screen.map2.view.list;

import androidx.fragment.app.Fragment;

/** The map's location list; the navigation host shows it for its screen. */
public final class MapListFragment extends Fragment {
}
