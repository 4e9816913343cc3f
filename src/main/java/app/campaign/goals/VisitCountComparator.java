/*
 * Orders visit-based goals by required visit count, fewest first. Both arguments are cast to
 * VisitBasedGoal, and compareValues places a null count before any number.
 */
package app.campaign.goals;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VisitCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        return ComparisonsKt.compareValues(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) left).getRequiredVisitCount(), ((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) right).getRequiredVisitCount());
    }
}
