/*
 * Compares visit goals by required visit count. Both arguments are cast to VisitBasedGoal, so any
 * other type throws ClassCastException.
 */
package app.feed.home.card;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;

import common.util.CollectionUtils;

import java.util.Comparator;

public final class VisitGoalComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        return CollectionUtils.compareValues(Integer.valueOf(((VisitBasedGoal) left).getRequiredVisitCount()), Integer.valueOf(((VisitBasedGoal) right).getRequiredVisitCount()));
    }
}
