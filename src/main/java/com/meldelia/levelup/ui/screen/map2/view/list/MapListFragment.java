package com.meldelia.levelup.ui.screen.map2.view.list;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The map's location list; the navigation host shows it for its screen. */
public final class MapListFragment extends AbstractContentFragment {
}
