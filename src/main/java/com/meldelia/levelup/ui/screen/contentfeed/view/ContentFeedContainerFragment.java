package com.meldelia.levelup.ui.screen.contentfeed.view;

import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

/** The content feed; the navigation host shows it for its screen. */
public final class ContentFeedContainerFragment extends AbstractContentFragment {
}
