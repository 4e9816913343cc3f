package e.a.a.a.a.campaign.feed;

import app.core.mvp.view.CampaignFeedView;
import app.common.lib.ui.screen.campaign.view.CampaignFeedViewState;
import app.common.lib.widget.base.fragment.ProgressExtensions;

import o4.n;
import o4.t.b.l;
import o4.t.c.k;

/**
 * Renders each new view state into the campaign feed view.
 */
public final class ViewStateRenderer extends k implements l {
    public final FeedFragmentOwner holder;
    public final CampaignFeedView renderer;

    public ViewStateRenderer(FeedFragmentOwner feedFragmentOwner, CampaignFeedView campaignFeedView) {
        super(1);
        this.holder = feedFragmentOwner;
        this.renderer = campaignFeedView;
    }

    @Override
    public Object invoke(Object obj) {
        CampaignFeedViewState campaignFeedViewState = (CampaignFeedViewState) obj;
        CampaignFeedView campaignFeedView = this.renderer;
        // The view renders first. Then fragment progress visibility is set from the same state's
        // showProgress flag.
        campaignFeedView.render(campaignFeedViewState);
        ProgressExtensions.setProgressVisible(this.holder.this$0, 0, 0, campaignFeedViewState.showProgress, 3);
        return n.a;
    }
}
