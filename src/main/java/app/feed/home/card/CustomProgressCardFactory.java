/*
 * Wraps a custom progress campaign into one feed card. CampaignFeedMapper builds the campaign's
 * rows, and the list goes into a CampaignProgressItem with the campaign id and the same margin
 * resource for top and bottom.
 */
package app.feed.home.card;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;

import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CampaignFeedMapper;
import app.ui.feed.CampaignProgressItem;
import app.ui.feed.ListItem;

import java.util.List;

public final class CustomProgressCardFactory implements CustomProgressCardMapper {
    @Override
    public ListItem map(CustomProgressCampaign progressCampaign, boolean useCampaignLayout) {
        // The second argument is always true here; only the layout flag comes from the caller.
        List<ListItem> items = CampaignFeedMapper.INSTANCE.buildItems(progressCampaign, true, useCampaignLayout);
        Integer topMargin = Integer.valueOf(R.dimen.margin_2);
        Integer bottomMargin = Integer.valueOf(R.dimen.margin_2);
        return new CampaignProgressItem(progressCampaign.getId(), items, topMargin, bottomMargin, false, 16);
    }
}
