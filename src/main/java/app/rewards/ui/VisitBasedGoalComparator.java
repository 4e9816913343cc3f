/*
 * Orders visit-based goals by required visit count, smallest first, for sorting the goals before
 * visit progress is computed.
 */
package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VisitBasedGoalComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        // Equal counts compare as 0, and sortedWith is stable, so such goals keep their original
        // order.
        return ComparisonsKt.compareValues(Long.valueOf(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) left).getRequiredVisitCount()), Long.valueOf(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) right).getRequiredVisitCount()));
    }
}
