package com.meldelia.levelup.ui.screen.faq.view.feedback;

import androidx.fragment.app.Fragment;

/** The FAQ feedback screen; the navigation host shows it for its screen. */
public final class FaqFeedbackFragment extends Fragment {
}
