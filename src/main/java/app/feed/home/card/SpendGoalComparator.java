/*
 * Compares two spend goals through a Comparator over an unchecked type parameter, so callers can
 * pass it wherever a Comparator of SpendBasedGoal is needed.
 */
package app.feed.home.card;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal;

import common.util.CollectionUtils;

import java.util.Comparator;

/**
 * Orders spend goals by their required spend amount.
 */
public final class SpendGoalComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        // Both arguments are cast, so anything other than a SpendBasedGoal throws
        // ClassCastException.
        MonetaryValue leftRequiredSpendAmount = ((SpendBasedGoal) left).getRequiredSpendAmount();
        Long rightAmount = null;
        // A goal with no required amount gives a null key, and CollectionUtils.compareValues
        // decides where nulls sort.
        Long leftAmount = leftRequiredSpendAmount != null ? Long.valueOf(leftRequiredSpendAmount.getAmount()) : null;
        MonetaryValue rightRequiredSpendAmount = ((SpendBasedGoal) right).getRequiredSpendAmount();
        if (rightRequiredSpendAmount != null) {
            rightAmount = Long.valueOf(rightRequiredSpendAmount.getAmount());
        }
        return CollectionUtils.compareValues(leftAmount, rightAmount);
    }
}
