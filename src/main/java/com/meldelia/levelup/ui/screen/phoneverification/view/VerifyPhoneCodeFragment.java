package com.meldelia.levelup.ui.screen.phoneverification.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The phone verification code entry; the navigation host shows it for its screen. */
public final class VerifyPhoneCodeFragment extends AbstractContentFragment {
}
