package app.rewards.ui;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import java.util.Comparator;

/**
 * Orders visit goals by their required visit count.
 */
public final class VisitBasedGoalComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return k4.a.c0.a.s(Long.valueOf(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) t).getRequiredVisitCount()), Long.valueOf(((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) t2).getRequiredVisitCount()));
    }
}
