/*
 * Builds an item-count loyalty card with three parts: a fill ratio of items collected over items
 * required, a subtitle quoting the required count, and a title quoting how many items are still
 * needed.
 */
package app.feed.home.card;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;

import app.core.text.ArgumentMapper;
import app.core.text.ResourceText;
import app.ui.feed.ListItem;
import app.ui.feed.LoyaltyCardItem;

import common.util.CollectionUtils;

public final class ItemLoyaltyCardFactory implements LoyaltyCardMapper {
    @Override
    public ListItem map(CampaignRepresentationItemBasedLoyaltyV1 itemLoyalty, boolean useCampaignLayout) {
        float progress;

        int requiredItemCount = itemLoyalty.getRequiredItemCount();
        // A zero requirement is shown as a full bar to avoid dividing by zero. Otherwise the ratio
        // is used as is, not clamped: for example, 3 of 10 items gives 0.3.
        if (requiredItemCount != 0) {
            progress = ((float) itemLoyalty.getProgressItemCount()) / ((float) requiredItemCount);
        } else {
            progress = 1.0f;
        }

        // The subtitle's single argument is the required count, boxed so it can travel in the
        // argument list.
        Object[] subtitleArguments = {Integer.valueOf(itemLoyalty.getRequiredItemCount())};
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        ResourceText subtitle = new ResourceText(
                null,
                null,
                Integer.valueOf(R.string.levelup_content_feed_home_item_loyalty_subtitle),
                CollectionUtils.toList(subtitleArguments), argumentMapper, 3);

        // Remaining items are required minus collected: for example, 10 required and 3 collected
        // gives 7.
        Object[] titleArguments = {Integer.valueOf(itemLoyalty.getRequiredItemCount() - itemLoyalty.getProgressItemCount())};
        ResourceText title = new ResourceText(
                null,
                null,
                Integer.valueOf(R.string.levelup_content_feed_home_item_loyalty_title),
                CollectionUtils.toList(titleArguments), argumentMapper, 3);
        return new LoyaltyCardItem(itemLoyalty, progress, subtitle, title, useCampaignLayout);
    }
}
