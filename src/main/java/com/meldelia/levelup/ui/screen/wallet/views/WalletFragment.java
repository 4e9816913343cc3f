package com.meldelia.levelup.ui.screen.wallet.views;

import androidx.fragment.app.Fragment;

/** The wallet screen; the navigation host shows it for its screen. */
public final class WalletFragment extends Fragment {
}
