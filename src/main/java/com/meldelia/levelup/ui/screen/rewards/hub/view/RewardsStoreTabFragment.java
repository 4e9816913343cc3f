package com.meldelia.levelup.ui.screen.rewards.hub.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The rewards hub's rewards store tab; the navigation host shows it for its screen. */
public final class RewardsStoreTabFragment extends AbstractContentFragment {
}
