package com.meldelia.levelup.ui.screen.faq.view.topic;

import androidx.fragment.app.Fragment;

/** The FAQ topic screen; the navigation host shows it for its screen. */
public final class FaqTopicFragment extends Fragment {
}
