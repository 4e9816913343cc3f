package com.meldelia.levelup.ui.screen.faq.view.contact;

import androidx.fragment.app.Fragment;

/** The FAQ contact screen; the navigation host shows it for its screen. */
public final class FaqContactFragment extends Fragment {
}
