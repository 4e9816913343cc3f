package app.campaign.goals;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

/**
 * Compares visit-based goals on getRequiredVisitCount(). Both arguments must be VisitBasedGoal, or
 * the cast fails.
 */
public final class VisitCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return k4.a.c0.a.s(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) t).getRequiredVisitCount(), ((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) t2).getRequiredVisitCount());
    }
}
