package com.meldelia.levelup.ui.screen.map2.view.details;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The map's location details; the navigation host shows it for its screen. */
public final class MapDetailsFragment extends AbstractContentFragment {
}
