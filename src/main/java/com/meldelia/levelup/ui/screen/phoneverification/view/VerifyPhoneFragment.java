package com.meldelia.levelup.ui.screen.phoneverification.view;

import androidx.fragment.app.Fragment;

/** The phone verification screen; the navigation host shows it for its screen. */
public final class VerifyPhoneFragment extends Fragment {
}
