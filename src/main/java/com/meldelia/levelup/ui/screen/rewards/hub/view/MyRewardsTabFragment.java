package com.meldelia.levelup.ui.screen.rewards.hub.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The rewards hub's my-rewards tab; the navigation host shows it for its screen. */
public final class MyRewardsTabFragment extends AbstractContentFragment {
}
