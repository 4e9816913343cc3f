package com.meldelia.levelup.ui.screen.checkout.tip.view;

import androidx.fragment.app.Fragment;

/** The checkout tip screen; the navigation host shows it for its screen. */
public final class TipFragment extends Fragment {
}
