/*
 * Orders spend-based goals by required spend amount, smallest first, for sorting the goals before
 * spend progress is computed.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpendBasedGoalComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        MonetaryValue leftRequiredSpendAmount = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) left).getRequiredSpendAmount();
        // A goal with no required amount maps to null, and compareValues ranks null before any
        // value, so amounts 500, none, 200 sort as none, 200, 500; two nulls compare equal.
        Long leftAmount = leftRequiredSpendAmount != null ? Long.valueOf(leftRequiredSpendAmount.getAmount()) : null;
        MonetaryValue rightRequiredSpendAmount = ((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) right).getRequiredSpendAmount();
        return ComparisonsKt.compareValues(leftAmount, rightRequiredSpendAmount != null ? Long.valueOf(rightRequiredSpendAmount.getAmount()) : null);
    }
}
