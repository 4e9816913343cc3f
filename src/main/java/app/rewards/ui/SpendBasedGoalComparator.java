package app.rewards.ui;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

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
        return k4.a.c0.a.s(valueOf, requiredSpendAmount2 != null ? Long.valueOf(requiredSpendAmount2.getAmount()) : null);
    }
}
