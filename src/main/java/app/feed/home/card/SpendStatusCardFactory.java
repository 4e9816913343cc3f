/*
 * Builds the feed card for a spend-based status program from a SpendBasedCardState, which holds
 * the status, the current and next goals and an optional badge URL. The method first decides
 * whether the user has reached max status, then computes a progress ratio toward the current goal.
 * Next it picks either a spend-remaining subtitle or a max-status subtitle, and finally names the
 * card from the next goal's concept type and modifier. The injected ConceptTypeLabeler turns the
 * concept type into the card label.
 */
package app.feed.home.card;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal;

import app.campaign.goals.ConceptTypeLabeler;
import app.feed.home.state.SpendBasedCardState;
import app.core.text.ArgumentMapper;
import app.core.text.ResourceText;
import app.ui.feed.FeedStatusItem;
import app.ui.feed.ListItem;
import app.ui.icon.IconSpec;
import app.ui.image.ImageFetcherOptions;

import common.util.CollectionUtils;
import support.collections.IterableUtils;

import java.util.List;

public final class SpendStatusCardFactory implements SpendStatusMapper {
    public final ConceptTypeLabeler conceptTypeLabeler;

    public SpendStatusCardFactory(ConceptTypeLabeler conceptTypeLabeler) {
        this.conceptTypeLabeler = conceptTypeLabeler;
    }

    @Override
    public ListItem map(SpendBasedCardState spendBasedCardState, boolean useCampaignLayout) {
        float progress;

        SpendBasedGoal currentGoal = spendBasedCardState.currentGoal;
        MonetaryValue requiredSpendAmount = null;
        MonetaryValue currentRequiredSpendAmount = currentGoal != null ? currentGoal.getRequiredSpendAmount() : null;

        // The status is maxed out once the goal with the highest required amount is accomplished.
        SpendGoalComparator<SpendBasedGoal> goalComparator = new SpendGoalComparator<>();
        List<SpendBasedGoal> spendBasedGoals = spendBasedCardState.status.getSpendBasedGoals();
        // Sorting by required amount and taking the last element gives the goal with the highest
        // requirement. The status must therefore contain at least one goal.
        SpendBasedGoal highestGoal = (SpendBasedGoal) IterableUtils.last(IterableUtils.sortedWith(spendBasedGoals, goalComparator));
        boolean accomplished = highestGoal.accomplished();
        // Max status holds when there is no current goal, when the current goal has no required
        // amount, or when the top goal is already accomplished. For example, with goals of 100,
        // 500 and 1000 and the 1000 goal accomplished, the card shows max status whatever the
        // current goal is.
        boolean maxStatus = spendBasedCardState.currentGoal == null || currentRequiredSpendAmount == null || accomplished;
        String badgeUrl = spendBasedCardState.badgeUrl;
        // With a badge URL, the card loads the remote image and passes the local status badge
        // drawable in the fetch options. Without a URL, it shows that drawable directly.
        IconSpec iconSpec = badgeUrl != null ? new IconSpec(null, null, badgeUrl, new ImageFetcherOptions(Integer.valueOf(R.drawable.levelup_status_badge), null, 2), 3) : new IconSpec(null, Integer.valueOf(R.drawable.levelup_status_badge), null, null, 13);

        // Progress is status progress over the current goal's amount: for example, 300 spent
        // toward 500 gives 0.6. The next goal's amount is used only to detect a match with the
        // current amount, which gives an empty bar. A zero amount, or no current goal at all,
        // gives a full bar. When a current goal exists, the next goal must be non-null.
        if (spendBasedCardState.currentGoal != null) {
            SpendBasedGoal nextGoal = spendBasedCardState.nextGoal;
            CampaignRepresentationSpendBasedStatusV1 goalStatus = spendBasedCardState.status;

            MonetaryValue nextRequiredSpendAmount = nextGoal.getRequiredSpendAmount();
            long nextAmount = nextRequiredSpendAmount != null ? nextRequiredSpendAmount.getAmount() : 0L;
            MonetaryValue goalRequiredSpendAmount = currentGoal.getRequiredSpendAmount();
            long currentAmount = goalRequiredSpendAmount != null ? goalRequiredSpendAmount.getAmount() : 0L;
            if (currentAmount == nextAmount) {
                progress = 0.0f;
            } else if (currentAmount != 0) {
                progress = ((float) goalStatus.getProgressAmount().getAmount()) / ((float) currentAmount);
            } else {
                progress = 1.0f;
            }
        } else {
            progress = 1.0f;
        }
        CampaignRepresentationSpendBasedStatusV1 cardStatus = spendBasedCardState.status;
        // nextGoal is read here and below without a null check, so the state must always carry a
        // next goal.
        String label = this.conceptTypeLabeler.label(spendBasedCardState.nextGoal.getConceptType());
        ResourceText subtitle = null;
        // The spend-remaining subtitle is built only below max status and when the current goal
        // has a required amount. It shows required minus progress and the current goal's modifier:
        // for example, 500 required and 300 spent gives 200.
        if (!maxStatus) {
            SpendBasedGoal subtitleGoal = spendBasedCardState.currentGoal;
            if (subtitleGoal != null) {
                requiredSpendAmount = subtitleGoal.getRequiredSpendAmount();
            }
            if (requiredSpendAmount != null) {
                Object[] subtitleArguments = {requiredSpendAmount.minus(spendBasedCardState.status.getProgressAmount()), spendBasedCardState.currentGoal.getConceptModifier()};
                ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
                subtitle = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_status_spend_subtitle), CollectionUtils.toList(subtitleArguments), argumentMapper, 3);
            }
        }
        // Fallback for max status, or for a missing amount, names the next goal's concept type.
        if (subtitle == null) {
            Object[] maxStatusArguments = {spendBasedCardState.nextGoal.getConceptType()};
            ArgumentMapper maxStatusArgumentMapper = ArgumentMapper.INSTANCE;
            subtitle = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_max_status_subtitle), CollectionUtils.toList(maxStatusArguments), maxStatusArgumentMapper, 3);
        }

        // Built from the next goal's concept modifier itself, with no string resource id and no
        // arguments.
        ResourceText statusName = new ResourceText(null, spendBasedCardState.nextGoal.getConceptModifier(), null, null, null, 29);

        Object[] descriptionArguments = {spendBasedCardState.nextGoal.getConceptModifier()};
        ArgumentMapper descriptionArgumentMapper = ArgumentMapper.INSTANCE;
        ResourceText titleContentDescription = new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_status_description), CollectionUtils.toList(descriptionArguments), descriptionArgumentMapper, 3);

        // maxStatus is passed into both the first and the third parameters of FeedStatusItem.
        return new FeedStatusItem(
                maxStatus,
                iconSpec,
                maxStatus,
                progress,
                cardStatus,
                label,
                subtitle,
                statusName,
                titleContentDescription,
                useCampaignLayout
        );
    }
}
