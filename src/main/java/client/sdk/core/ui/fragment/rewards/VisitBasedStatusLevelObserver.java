package client.sdk.core.ui.fragment.rewards;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shows a visit-based status as the ladder's steps: the baseline, then the goals by status number,
 * with the last accomplished goal (or else the baseline) as the user's own. Then marks the fragment
 * loaded.
 */
public final class VisitBasedStatusLevelObserver implements a5.y.b<CampaignRepresentationVisitBasedStatusV1> {
    public final ModularStatusLevelFragment statusFragment;

    public VisitBasedStatusLevelObserver(ModularStatusLevelFragment statusFragment) {
        this.statusFragment = statusFragment;
    }

    @Override
    public void d(CampaignRepresentationVisitBasedStatusV1 status) {
        List<VisitBasedGoal> goals = new ArrayList<>(status.getVisitBasedGoals());
        goals.sort(Comparator.comparingInt(VisitBasedGoal::getStatusNumber));
        int current = -1;
        for (int index = 0; index < goals.size(); index++) {
            if (goals.get(index).accomplished()) {
                current = index;
            }
        }
        statusFragment.stepsContainer().removeAllViews();
        if (status.getBaselineGoal() != null) {
            statusFragment.addVisitBasedStep(status.getBaselineGoal(), -1, current, "baseline_goals");
        }
        for (int index = 0; index < goals.size(); index++) {
            statusFragment.addVisitBasedStep(goals.get(index), index, current, "visit_based_goals");
        }
        statusFragment.setLoaded(true);
    }
}
