/*
 * Routes a click on a campaign feed button according to the event the listener was built with,
 * sending navigation through the layout and primary or secondary actions to the layout's
 * dispatcher. The layout is read at click time, so it must stay usable for as long as the listener
 * is attached.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.common.lib.ui.screen.campaign.action.CampaignFeedAction;
import app.rewards.campaign.events.CampaignFeedEvent;
import app.common.lib.ui.screen.campaign.view.CampaignFeedViewState;

public final class CampaignActionClickListener implements View.OnClickListener {
    /**
     * Set once, so every click on this listener routes the same event.
     */
    public final CampaignFeedEvent event;
    /**
     * Serves both click routes: emitting navigation events and dispatching actions.
     */
    public final CampaignFeedLayout layout;

    /**
     * The button and view state arguments are not stored.
     */
    public CampaignActionClickListener(CampaignFeedEvent campaignFeedEvent, AppCompatButton appCompatButton, CampaignFeedLayout campaignFeedLayout, CampaignFeedViewState campaignFeedViewState) {
        this.event = campaignFeedEvent;
        this.layout = campaignFeedLayout;
    }

    @Override
    public final void onClick(View view) {
        CampaignFeedEvent campaignFeedEvent = this.event;
        // Navigation events are emitted through the layout. Action events go straight to the
        // layout's action dispatcher. Any other event kind is ignored.
        if ((campaignFeedEvent instanceof CampaignFeedEvent.PrimaryNavigation) || (campaignFeedEvent instanceof CampaignFeedEvent.SecondaryNavigation)) {
            this.layout.emit(campaignFeedEvent);
        } else if (campaignFeedEvent instanceof CampaignFeedEvent.PrimaryAction) {
            // The dispatch carries only a shared singleton action, so no data from the event
            // reaches the dispatcher.
            this.layout.actionDispatcher.dispatch(CampaignFeedAction.PrimarySelected.INSTANCE);
        } else if (campaignFeedEvent instanceof CampaignFeedEvent.SecondaryAction) {
            this.layout.actionDispatcher.dispatch(CampaignFeedAction.SecondarySelected.INSTANCE);
        }
    }
}
