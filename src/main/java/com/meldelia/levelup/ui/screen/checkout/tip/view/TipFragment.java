package com.meldelia.levelup.ui.screen.checkout.tip.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The checkout tip screen; the navigation host shows it for its screen. */
public final class TipFragment extends AbstractContentFragment {
}
