package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The home tab, the screen the app opens on; the navigation host shows it for its screen. */
public final class HomeTabFragment extends AbstractContentFragment {
}
