/*
 * Turns campaign feed events into navigation requests. For each event it looks up the campaign
 * view model from the holder's fragment and sends a primary or secondary route request, carrying
 * that view model's campaign id, through the view model's sender. Any other event type is rejected
 * with an IllegalStateException that names the event.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import app.common.lib.navigation.campaign.CampaignRoutes;
import app.common.lib.ui.arch.view.ViewEventListener;
import app.rewards.campaign.events.CampaignFeedEvent;
import app.common.lib.ui.screen.campaign.view.CustomProgressCampaignViewModel;

public final class ActionEventHandler<VE> implements ViewEventListener {
    public final FeedFragmentOwner holder;

    public ActionEventHandler(FeedFragmentOwner feedFragmentOwner) {
        this.holder = feedFragmentOwner;
    }

    @Override
    public void onEvent(Object event) {
        // The cast throws ClassCastException for anything that is not a CampaignFeedEvent, and it
        // runs before the view model lookup.
        CampaignFeedEvent campaignFeedEvent = (CampaignFeedEvent) event;
        CustomProgressCampaignViewModel viewModel = CustomProgressCampaignFragment.getCampaignViewModel(this.holder.fragment);
        if (campaignFeedEvent instanceof CampaignFeedEvent.PrimaryNavigation) {
            viewModel.sender.send(new CampaignRoutes.Request.Primary(viewModel.campaignId));
        } else if (campaignFeedEvent instanceof CampaignFeedEvent.SecondaryNavigation) {
            viewModel.sender.send(new CampaignRoutes.Request.Secondary(viewModel.campaignId));
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Action not configured! Event: ");
            sb.append(campaignFeedEvent);
            String message = sb.toString();
            throw new IllegalStateException(message.toString());
        }
    }
}
