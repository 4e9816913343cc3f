package com.meldelia.levelup.ui.screen.phoneverification.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The phone verification screen; the navigation host shows it for its screen. */
public final class VerifyPhoneFragment extends AbstractContentFragment {
}
