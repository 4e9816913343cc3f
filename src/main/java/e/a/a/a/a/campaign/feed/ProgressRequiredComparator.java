package e.a.a.a.a.campaign.feed;

import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;

import java.util.Comparator;

/**
 * Compares goals by their required progress. Any element that is not a ProgressBasedGoal throws
 * ClassCastException.
 */
public final class ProgressRequiredComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return k4.a.c0.a.s(((CustomProgressCampaign.ProgressBasedGoal) first).getProgressRequired(),
                ((CustomProgressCampaign.ProgressBasedGoal) second).getProgressRequired());
    }
}
