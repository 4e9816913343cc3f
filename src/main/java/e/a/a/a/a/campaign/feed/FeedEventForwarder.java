package e.a.a.a.a.campaign.feed;

import app.client.mobile.features.campaigns.feed.CampaignFeedViewModel;
import app.common.lib.ui.screen.campaign.action.CampaignFeedAction;

import o4.n;
import o4.t.b.l;
import o4.t.c.k;

public final class FeedEventForwarder extends k implements l {
    public final o4.e_2 viewModelLazy;

    /**
     * The property argument is not stored.
     */
    public FeedEventForwarder(o4.e_2 lazy, o4.x.g property) {
        super(1);
        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke(Object obj) {
        CampaignFeedAction campaignFeedAction = (CampaignFeedAction) obj;
        // The view model is taken from the lazy holder on each action, not when this object is
        // built.
        CampaignFeedViewModel viewModel = (CampaignFeedViewModel) this.viewModelLazy.getValue();
        viewModel.dispatch(campaignFeedAction);
        return n.a;
    }
}
