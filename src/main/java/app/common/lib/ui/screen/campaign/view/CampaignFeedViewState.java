package app.common.lib.ui.screen.campaign.view;

import java.util.List;

import app.rewards.campaign.events.CampaignFeedEvent;
import app.ui.feed.ListItem;

/** What a campaign screen shows: its rows, the progress indicator, and each button's event (none: hidden) and text. */
public final class CampaignFeedViewState {
    public final boolean showProgress;
    public final List<ListItem> items;
    public final CampaignFeedEvent primary;
    public final int primaryText;
    public final CampaignFeedEvent secondary;
    public final int secondaryText;

    public CampaignFeedViewState(boolean showProgress, List<ListItem> items, CampaignFeedEvent primary, int primaryText,
            CampaignFeedEvent secondary, int secondaryText) {
        this.showProgress = showProgress;
        this.items = items;
        this.primary = primary;
        this.primaryText = primaryText;
        this.secondary = secondary;
        this.secondaryText = secondaryText;
    }
}
