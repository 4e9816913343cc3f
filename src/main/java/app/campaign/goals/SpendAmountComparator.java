/*
 * Orders spend-based goals by required spend amount, smallest first, treating a missing spend
 * value or a missing amount as zero.
 */
package app.campaign.goals;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SpendAmountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        Long leftAmount;
        Long rightAmount;
        // Both arguments are cast to SpendBasedGoal, so sorting any other type throws
        // ClassCastException.
        CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal leftGoal = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) left;
        MonetaryValue leftRequiredSpendAmount = leftGoal.getRequiredSpendAmount();
        if (leftRequiredSpendAmount != null) {
            leftAmount = leftRequiredSpendAmount.getAmount();
        } else {
            leftAmount = null;
        }
        // Example: a goal with no required spend compares as 0, so it sorts alongside a zero-spend
        // goal and before one requiring 500.
        if (leftAmount == null) {
            leftAmount = 0L;
        }
        CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal rightGoal = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) right;
        MonetaryValue rightRequiredSpendAmount = rightGoal.getRequiredSpendAmount();
        if (rightRequiredSpendAmount != null) {
            rightAmount = rightRequiredSpendAmount.getAmount();
        } else {
            rightAmount = null;
        }
        if (rightAmount == null) {
            rightAmount = 0L;
        }
        return ComparisonsKt.compareValues(leftAmount, rightAmount);
    }
}
