/*
 * Renders each emitted visit-based campaign into the status fragment's views. It sorts the goals
 * by status number and finds the current one, then fills the current-status label, the progress
 * blurb, the expiry line and the step list, in that order. The current index is passed to every
 * step, so the fragment can mark each step against it.
 */
package client.sdk.core.ui.fragment.rewards;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.TextView;

import client.sdk.core.ui.FormattingKt;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal;
import com.meldelia.levelup.ui.fragment.rewards.ModularStatusLevelFragment;
import com.saxbyscoffee.android.app.R;

import io.reactivex.functions.Consumer;

import util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows a visit-based status as the fragment shows a spend-based one: the current status (the last
 * accomplished goal by status number, or else the baseline), the visits left to the next status,
 * the current status's expiry, and the ladder's steps, the baseline first. Then marks the fragment
 * loaded.
 */
public final class VisitBasedStatusLevelObserver implements Consumer<CampaignRepresentationVisitBasedStatusV1> {
    public final ModularStatusLevelFragment statusFragment;

    public VisitBasedStatusLevelObserver(ModularStatusLevelFragment statusFragment) {
        this.statusFragment = statusFragment;
    }

    @Override
    public void accept(CampaignRepresentationVisitBasedStatusV1 status) {
        // Sorting a copy leaves the list that the model returned unchanged.
        List<VisitBasedGoal> goals = new ArrayList<>(status.getVisitBasedGoals());
        goals.sort(Comparator.comparingInt(VisitBasedGoal::getStatusNumber));
        // Stays -1 when no goal is accomplished; otherwise it ends at the last accomplished goal
        // in status order, even past gaps, so flags [yes, no, yes] give 2.
        int current = -1;
        for (int index = 0; index < goals.size(); index++) {
            if (goals.get(index).accomplished()) {
                current = index;
            }
        }
        // With no accomplished goal the baseline stands in; if that is null too, the default label
        // is shown and no expiry line is set.
        VisitBasedGoal currentGoal = current >= 0 ? goals.get(current) : status.getBaselineGoal();
        Context context = statusFragment.requireContext();

        if (currentGoal == null) {
            statusFragment.currentStatusLabel().setText(R.string.levelup_rewards_status_current_step_format_default);
        } else {
            statusFragment.currentStatusLabel().setText(context.getString(R.string.levelup_rewards_status_current_step_format,
                    currentGoal.getConceptArticle(), currentGoal.getConceptModifier(), currentGoal.getConceptType()));
        }

        // As for spend: with no goals and no baseline the user is at the final status.
        if (Objects.equals(currentGoal, goals.isEmpty() ? null : goals.get(goals.size() - 1))) {
            // Taken when the current goal is the highest sorted goal, so no further status is left
            // to reach.
            statusFragment.currentStatusBlurb().setText(R.string.levelup_rewards_spend_based_status_remaining_progress_finished);
        } else if (current + 1 < goals.size() && goals.get(current + 1).getRequiredVisitCount() > 0) {
            // The teaser needs a next goal that requires visits; otherwise the blurb is left
            // untouched. With nothing accomplished, current + 1 is 0, so the lowest goal is next.
            VisitBasedGoal next = goals.get(current + 1);
            // current + 2 is the next goal's one-based position, so current 1 gives goal index 2,
            // shown as position 3.
            CharSequence nextName = statusFragment.styleText(new ModularStatusLevelFragment.TextAppearance(
                    context.getString(R.string.levelup_rewards_status_step_name_format,
                            next.getConceptArticle(), next.getConceptModifier(), next.getConceptType()),
                    next.getColor(), current + 2, R.style.levelup_status_levels_next_status_teaser_step_name, false));
            // Visits left are required minus progress, so 10 required and 7 made gives "3". The
            // two-slot style array holds only nulls, so each argument keeps just its own spans,
            // such as nextName's styling.
            statusFragment.currentStatusBlurb().setText(FormattingKt.formatStyled(context,
                    R.string.levelup_rewards_visit_based_status_remaining_progress_format,
                    new CharSequence[] {String.valueOf(next.getRequiredVisitCount() - status.getProgressVisitCount()), nextName},
                    new CharacterStyle[2]));
        }

        // Runs only for a current goal with an expiry; the date is printed as month/day/two-digit
        // year in the US locale.
        if (currentGoal != null && currentGoal.getAccomplishmentExpiresAt() != null) {
            TextView expiration = statusFragment.currentStatusExpiration();
            expiration.setVisibility(View.VISIBLE);
            expiration.setText(context.getString(R.string.levelup_rewards_status_expiration_format,
                    currentGoal.getConceptModifier(), currentGoal.getConceptType(),
                    new SimpleDateFormat("M/d/yy", Locale.US).format(AppUtils.parseIsoDate(currentGoal.getAccomplishmentExpiresAt()))));
        }

        // Clearing first keeps repeated emissions from stacking duplicate steps.
        statusFragment.stepsContainer().removeAllViews();
        if (status.getBaselineGoal() != null) {
            // The baseline takes index -1 and is added first, so it heads the ladder; each step is
            // tagged with the list it came from.
            statusFragment.addVisitBasedStep(status.getBaselineGoal(), -1, current, "baseline_goals");
        }
        for (int index = 0; index < goals.size(); index++) {
            statusFragment.addVisitBasedStep(goals.get(index), index, current, "visit_based_goals");
        }
        statusFragment.setLoaded(true);
    }
}
