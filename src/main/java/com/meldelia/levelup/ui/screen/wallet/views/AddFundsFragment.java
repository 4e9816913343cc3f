package com.meldelia.levelup.ui.screen.wallet.views;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The add-funds screen; the navigation host shows it for its screen. */
public final class AddFundsFragment extends AbstractContentFragment {
}
