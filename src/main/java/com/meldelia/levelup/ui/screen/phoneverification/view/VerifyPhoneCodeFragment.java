package com.meldelia.levelup.ui.screen.phoneverification.view;

import androidx.fragment.app.Fragment;

/** The phone verification code entry; the navigation host shows it for its screen. */
public final class VerifyPhoneCodeFragment extends Fragment {
}
