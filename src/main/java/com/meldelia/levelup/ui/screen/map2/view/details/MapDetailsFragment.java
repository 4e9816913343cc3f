package com.meldelia.levelup.ui.screen.map2.view.details;

import androidx.fragment.app.Fragment;

/** The map's location details; the navigation host shows it for its screen. */
public final class MapDetailsFragment extends Fragment {
}
