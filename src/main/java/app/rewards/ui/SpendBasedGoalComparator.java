package app.rewards.ui;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders spend goals by their required spend amount as Long. A goal with no amount takes part as
 * null.
 */
public final class SpendBasedGoalComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        MonetaryValue requiredSpendAmount = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) t).getRequiredSpendAmount();
        Long valueOf = requiredSpendAmount != null ? Long.valueOf(requiredSpendAmount.getAmount()) : null;
        MonetaryValue requiredSpendAmount2 = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) t2).getRequiredSpendAmount();
        return ComparisonsKt.compareValues(valueOf, requiredSpendAmount2 != null ? Long.valueOf(requiredSpendAmount2.getAmount()) : null);
    }
}
