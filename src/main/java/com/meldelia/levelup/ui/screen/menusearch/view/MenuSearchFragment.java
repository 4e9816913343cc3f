package com.meldelia.levelup.ui.screen.menusearch.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The menu search; the navigation host shows it for its screen. */
public final class MenuSearchFragment extends AbstractContentFragment {
}
