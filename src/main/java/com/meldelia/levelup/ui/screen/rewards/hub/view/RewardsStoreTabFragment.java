package com.meldelia.levelup.ui.screen.rewards.hub.view;

import androidx.fragment.app.Fragment;

/** The rewards hub's rewards store tab; the navigation host shows it for its screen. */
public final class RewardsStoreTabFragment extends Fragment {
}
