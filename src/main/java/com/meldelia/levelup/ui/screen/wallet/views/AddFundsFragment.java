package com.meldelia.levelup.ui.screen.wallet.views;

import androidx.fragment.app.Fragment;

/** The add-funds screen; the navigation host shows it for its screen. */
public final class AddFundsFragment extends Fragment {
}
