/*
 * Builds a visit-based loyalty card with a fill ratio of visits made over visits required, and
 * singular or plural wording for both the subtitle and the title.
 */
package app.feed.home.card;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;

import app.core.text.ArgumentMapper;
import app.core.text.ResourceText;
import app.ui.feed.ListItem;
import app.ui.feed.LoyaltyCardItem;

import common.util.CollectionUtils;

public final class VisitLoyaltyCardFactory implements VisitLoyaltyMapper {
    @Override
    public ListItem map(CampaignRepresentationVisitBasedLoyaltyV1 loyalty, boolean useCampaignLayout) {
        int requiredVisitCount = loyalty.getRequiredVisitCount();

        // The bar starts full, so a zero requirement never divides by zero. Otherwise, for
        // example, 4 of 10 visits gives 0.4, with no clamping.
        float progress = 1.0f;
        if (requiredVisitCount != 0) {
            progress = ((float) loyalty.getProgressVisitCount()) / ((float) requiredVisitCount);
        }

        ResourceText subtitle;
        // Exactly one required visit selects the single-visit subtitle, whose only argument is the
        // earn amount. Any other count, zero included, uses the general subtitle with the count
        // first and the earn amount second.
        if (loyalty.getRequiredVisitCount() == 1) {
            Object[] subtitleArguments = new Object[]{loyalty.getEarnAmount()};
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            subtitle = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_visit_loyalty_subtitle_1_visit), CollectionUtils.toList(subtitleArguments), argumentMapper, 3);
        } else {
            Object[] subtitleArguments = new Object[]{loyalty.getRequiredVisitCount(), loyalty.getEarnAmount()};
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            subtitle = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_visit_loyalty_subtitle), CollectionUtils.toList(subtitleArguments), argumentMapper, 3);
        }

        ResourceText title;
        // Remaining visits are required minus made. Exactly one left, for example 9 of 10, selects
        // the single-visit title, which takes no arguments. Any other remainder, including zero or
        // a negative number, uses the general title with the remainder as its argument.
        if (loyalty.getRequiredVisitCount() - loyalty.getProgressVisitCount() == 1) {
            Object[] titleArguments = new Object[0];
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            title = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_visit_loyalty_title_1_visit), CollectionUtils.toList(titleArguments), argumentMapper, 3);
        } else {
            Object[] titleArguments = new Object[]{loyalty.getRequiredVisitCount() - loyalty.getProgressVisitCount()};
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            title = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_visit_loyalty_title), CollectionUtils.toList(titleArguments), argumentMapper, 3);
        }
        return new LoyaltyCardItem(loyalty, progress, subtitle, title, useCampaignLayout);
    }
}
