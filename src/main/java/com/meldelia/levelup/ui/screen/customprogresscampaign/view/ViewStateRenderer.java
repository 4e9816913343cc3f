/*
 * A one-argument function that applies each CampaignFeedViewState to the screen. It first hands
 * the state to the CampaignFeedView to render, then shows or hides the progress indicator on the
 * holder's fragment.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import app.core.mvp.view.CampaignFeedView;
import app.common.lib.ui.screen.campaign.view.CampaignFeedViewState;
import app.common.lib.widget.base.fragment.ProgressExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewStateRenderer extends Lambda implements Function1 {
    public final FeedFragmentOwner holder;
    public final CampaignFeedView renderer;

    public ViewStateRenderer(FeedFragmentOwner feedFragmentOwner, CampaignFeedView campaignFeedView) {
        super(1);
        this.holder = feedFragmentOwner;
        this.renderer = campaignFeedView;
    }

    @Override
    public Object invoke(Object state) {
        CampaignFeedViewState campaignFeedViewState = (CampaignFeedViewState) state;
        CampaignFeedView campaignFeedView = this.renderer;
        campaignFeedView.render(campaignFeedViewState);
        // Visibility follows the state's showProgress flag on every call, so a state with the flag
        // false hides an indicator shown by an earlier state.
        ProgressExtensions.setProgressVisible(this.holder.fragment, 0, 0, campaignFeedViewState.showProgress, 3);
        return Unit.INSTANCE;
    }
}
