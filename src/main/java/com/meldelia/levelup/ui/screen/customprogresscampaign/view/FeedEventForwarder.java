/*
 * A one-argument function that forwards each CampaignFeedAction to the CampaignFeedViewModel held
 * by a Lazy, and returns Unit. The KProperty passed to the constructor is not stored.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel;
import app.common.lib.ui.screen.campaign.action.CampaignFeedAction;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class FeedEventForwarder extends Lambda implements Function1 {
    public final Lazy viewModelLazy;

    public FeedEventForwarder(Lazy lazy, KProperty property) {
        super(1);
        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke(Object action) {
        CampaignFeedAction campaignFeedAction = (CampaignFeedAction) action;
        // getValue resolves the view model on the first call and returns that same resolved value
        // afterwards.
        CampaignFeedViewModel viewModel = (CampaignFeedViewModel) this.viewModelLazy.getValue();
        viewModel.dispatch(campaignFeedAction);
        return Unit.INSTANCE;
    }
}
