package com.meldelia.levelup.ui.screen.menusearch.view;

import androidx.fragment.app.Fragment;

/** The menu search; the navigation host shows it for its screen. */
public final class MenuSearchFragment extends Fragment {
}
