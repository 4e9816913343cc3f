package com.meldelia.levelup.ui.screen.faq.view.feedback;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The FAQ feedback screen; the navigation host shows it for its screen. */
public final class FaqFeedbackFragment extends AbstractContentFragment {
}
