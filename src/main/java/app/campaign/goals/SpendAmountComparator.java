package app.campaign.goals;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares spend-based goals on required spend amount. A null MonetaryValue or a null amount is
 * replaced by 0 before comparing. Both arguments must be SpendBasedGoal, or the cast throws
 * ClassCastException.
 */
public final class SpendAmountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Long l;
        Long l2;
        CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal spendBasedGoal = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) t;
        MonetaryValue requiredSpendAmount = spendBasedGoal.getRequiredSpendAmount();
        if (requiredSpendAmount != null) {
            l = requiredSpendAmount.getAmount();
        } else {
            l = null;
        }
        if (l == null) {
            l = 0L;
        }
        CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal spendBasedGoal2 = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) t2;
        MonetaryValue requiredSpendAmount2 = spendBasedGoal2.getRequiredSpendAmount();
        if (requiredSpendAmount2 != null) {
            l2 = requiredSpendAmount2.getAmount();
        } else {
            l2 = null;
        }
        if (l2 == null) {
            l2 = 0L;
        }
        return ComparisonsKt.compareValues(l, l2);
    }
}
