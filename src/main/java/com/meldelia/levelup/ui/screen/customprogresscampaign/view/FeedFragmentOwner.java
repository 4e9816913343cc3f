package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

/** The campaign fragment that the screen's suppliers, renderer and event handler act for. */
public final class FeedFragmentOwner {
    public final CustomProgressCampaignFragment fragment;

    public FeedFragmentOwner(CustomProgressCampaignFragment fragment) {
        this.fragment = fragment;
    }
}
