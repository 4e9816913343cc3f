package app.common.lib.ui.screen.campaign.view;

import androidx.lifecycle.ViewModel;

import app.common.lib.navigation.campaign.CampaignRoutes;

/** A campaign screen's campaign and the routes its navigation buttons send. */
public final class CustomProgressCampaignViewModel extends ViewModel {
    public final int campaignId;
    public final CampaignRoutes sender = new CampaignRoutes();

    public CustomProgressCampaignViewModel(int campaignId) {
        this.campaignId = campaignId;
    }
}
