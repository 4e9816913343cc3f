package com.meldelia.levelup.ui.screen.wallet.views;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The wallet screen; the navigation host shows it for its screen. */
public final class WalletFragment extends AbstractContentFragment {
}
