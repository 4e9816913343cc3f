package com.meldelia.levelup.ui.screen.contentfeed.view;

import androidx.fragment.app.Fragment;

/** The content feed; the navigation host shows it for its screen. */
public final class ContentFeedContainerFragment extends Fragment {
}
