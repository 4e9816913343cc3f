/*
 * Builds a spend-based loyalty card with three parts: a fill ratio of spent amount over required
 * amount, a subtitle quoting the required spend and the earn amount, and a title quoting the
 * amount still to spend.
 */
package app.feed.home.card;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;

import app.core.text.ArgumentMapper;
import app.core.text.ResourceText;
import app.ui.feed.ListItem;
import app.ui.feed.LoyaltyCardItem;

import common.util.CollectionUtils;

public final class SpendLoyaltyCardFactory implements SpendLoyaltyMapper {
    @Override
    public ListItem map(CampaignRepresentationSpendBasedLoyaltyV1 loyalty, boolean useCampaignLayout) {
        float progressRatio;

        // Negative progress is raised to zero before the ratio is taken: for example, -200 against
        // 1000 shows 0 rather than -0.2.
        float progress = (float) loyalty.getProgressAmount().getAmount();
        if (progress < 0.0f) {
            progress = 0.0f;
        }

        long amount = loyalty.getRequiredSpendAmount().getAmount();
        // A zero requirement is shown as full to avoid dividing by zero. Otherwise, for example,
        // 250 of 1000 gives 0.25.
        if (amount != 0) {
            progressRatio = progress / ((float) amount);
        } else {
            progressRatio = 1.0f;
        }

        Object[] subtitleArguments = {loyalty.getRequiredSpendAmount(), loyalty.getEarnAmount()};
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        ResourceText subtitle = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_spend_loyalty_subtitle), CollectionUtils.toList(subtitleArguments), argumentMapper, 3);

        // The remaining amount uses MonetaryValue.minus on the raw progress amount, not the value
        // raised to zero above.
        Object[] titleArguments = {loyalty.getRequiredSpendAmount().minus(loyalty.getProgressAmount())};
        ArgumentMapper titleArgumentMapper = ArgumentMapper.INSTANCE;
        ResourceText title = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_spend_loyalty_title), CollectionUtils.toList(titleArguments), titleArgumentMapper, 3);
        return new LoyaltyCardItem(loyalty, progressRatio, subtitle, title, useCampaignLayout);
    }
}
