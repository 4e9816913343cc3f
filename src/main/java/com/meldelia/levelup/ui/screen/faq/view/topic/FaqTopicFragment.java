package com.meldelia.levelup.ui.screen.faq.view.topic;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The FAQ topic screen; the navigation host shows it for its screen. */
public final class FaqTopicFragment extends AbstractContentFragment {
}
