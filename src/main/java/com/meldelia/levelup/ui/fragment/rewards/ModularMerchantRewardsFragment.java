package com.meldelia.levelup.ui.fragment.rewards;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The merchant's rewards, listed in the reward sheet under the loyalty card. */
public class ModularMerchantRewardsFragment extends AbstractContentFragment {
}
