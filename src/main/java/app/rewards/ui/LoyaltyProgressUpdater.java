/*
 * Refreshes the loyalty progress screen once its data has arrived: it updates the fragment's
 * views, writes a status label naming the highest accomplished goal, and sets the progress bar
 * toward the next goal for visit-based or spend-based status campaigns. It reads visitBasedStatus
 * and spendBasedStatus, which the status observers store, so a status that has not arrived yet
 * gives an empty label and a bar at 0. It then puts a fresh merchant rewards fragment in the
 * reward sheet, attaches the expand callback and marks the fragment loaded. An unknown campaign
 * type throws before any of that sheet setup runs.
 */
package app.rewards.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public final class LoyaltyProgressUpdater<T> implements Consumer {
    public final ModularLoyaltyProgressFragment loyaltyFragment;

    @Override
    public void accept(Object value) {
        this.loyaltyFragment.updateViews();
        ModularLoyaltyProgressFragment fragment = this.loyaltyFragment;
        // With no loyalty campaign, the status label and progress bar get visibility GONE and the
        // sheet setup below still runs.
        if (fragment.getLoyaltyCampaign() != null) {
            TextView currentStatus = fragment.getBinding().levelupModularLoyaltyCurrentStatus;
            // Ordinal 8 is the spend-based status campaign, 10 the visit-based one.
            int ordinal = fragment.getStatusCampaignType().ordinal();
            // Stays 0 when the status object is null, or when the next visit goal needs the same
            // count as the current one.
            int progress = 0;
            String statusText;
            if (ordinal != 8) {
                if (ordinal != 10) {
                    // Throwing here also skips the reward sheet setup and setLoaded below, so the
                    // fragment stays not loaded.
                    throw new IllegalStateException("Unknown status campaign type: " + fragment.getStatusCampaignType());
                }
                CampaignRepresentationVisitBasedStatusV1 visitStatus = fragment.visitBasedStatus;
                if (visitStatus != null) {
                    List<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> visitBasedGoals = visitStatus.getVisitBasedGoals();
                    // Starting the iterator at size walks the list backward, so the first
                    // accomplished goal it meets is the last one in list order; for the label the
                    // list is used as given, not sorted.
                    ListIterator<CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal> iterator = visitBasedGoals.listIterator(visitBasedGoals.size());
                    Object candidate;
                    // Last accomplished goal, searching from the end.
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) candidate).accomplished());
                    CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal goal = (CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) candidate;
                    // With no accomplished goal the baseline goal stands in; if that is also null,
                    // the format string receives null for both arguments.
                    if (goal == null && visitStatus.getBaselineGoal() != null) {
                        goal = visitStatus.getBaselineGoal();
                    }
                    statusText = fragment.getString(R.string.levelup_modular_rewards_current_status_format,
                            goal != null ? goal.getConceptModifier() : null,
                            goal != null ? goal.getConceptType() : null);
                    if (statusText == null) {
                        statusText = "";
                    }
                } else {
                    // A visit campaign whose status has not arrived yet shows an empty label.
                    statusText = "";
                }
            } else {
                CampaignRepresentationSpendBasedStatusV1 spendStatus = fragment.spendBasedStatus;
                if (spendStatus != null) {
                    // Same backward search as the visit branch, over spend goals in their given
                    // order.
                    List<CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal> spendBasedGoals = spendStatus.getSpendBasedGoals();
                    ListIterator<CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal> iterator = spendBasedGoals.listIterator(spendBasedGoals.size());
                    Object candidate;
                    // Last accomplished goal, searching from the end.
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) candidate).accomplished());
                    CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal goal = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) candidate;
                    if (goal == null && spendStatus.getBaselineGoal() != null) {
                        goal = spendStatus.getBaselineGoal();
                    }
                    statusText = fragment.getString(R.string.levelup_modular_rewards_current_status_format,
                            goal != null ? goal.getConceptModifier() : null,
                            goal != null ? goal.getConceptType() : null);
                    if (statusText == null) {
                        statusText = "";
                    }
                } else {
                    statusText = "";
                }
            }
            currentStatus.setText(statusText);
            ProgressBar progressBar = fragment.getBinding().levelupModularLoyaltyProgressBar;
            int campaignTypeOrdinal = fragment.getStatusCampaignType().ordinal();
            // Stays -1 when the current goal is not in the sorted list, as with a baseline goal,
            // so the next goal looked up is index 0.
            int goalIndex = -1;
            if (campaignTypeOrdinal != 8) {
                if (campaignTypeOrdinal != 10) {
                    throw new IllegalStateException("Unknown status campaign type: " + fragment.getStatusCampaignType());
                }
                CampaignRepresentationVisitBasedStatusV1 visitStatus = fragment.visitBasedStatus;
                if (visitStatus != null) {
                    List visitBasedGoals = visitStatus.getVisitBasedGoals();
                    // Sorted by required visit count ascending, so a higher index means a higher
                    // threshold; the progress bar works on this sorted copy, not the label's list.
                    List list = CollectionsKt.sortedWith(visitBasedGoals, new VisitBasedGoalComparator<>());
                    ListIterator iterator = list.listIterator(list.size());
                    Object candidate;
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!((CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) candidate).accomplished());
                    CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal goal = (CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) candidate;
                    if (goal == null) {
                        goal = visitStatus.getBaselineGoal();
                    }
                    // Compared by reference with the last sorted goal. With an empty list
                    // lastOrNull is null, so a null goal counts as last; a non-null baseline with
                    // an empty list finds no goal at index 0; either way progress ends at 100.
                    int isLastGoal = goal == (CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) CollectionsKt.lastOrNull(list) ? 1 : 0;
                    if (CollectionsKt.contains(list, goal)) {
                        goalIndex = CollectionsKt.indexOf(list, goal);
                    }
                    CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal nextGoal;
                    if (isLastGoal == 0) {
                        // getOrNull gives null past the end, so a goal already at the end of the
                        // list yields no next goal.
                        nextGoal = (CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal) CollectionsKt.getOrNull(list, goalIndex + 1);
                        if (nextGoal != null) {
                            nextGoal.getRequiredVisitCount();
                            visitStatus.getProgressVisitCount();
                        }
                    } else {
                        nextGoal = null;
                    }
                    visitStatus.getBaselineGoal();
                    long progressVisitCount = visitStatus.getProgressVisitCount();
                    if (nextGoal != null) {
                        long requiredVisitCount;
                        // With no current goal the band starts at zero visits.
                        if (goal != null) {
                            requiredVisitCount = goal.getRequiredVisitCount();
                        } else {
                            requiredVisitCount = 0L;
                        }
                        long nextRequiredVisitCount = nextGoal.getRequiredVisitCount();
                        // Equal thresholds are skipped so there is no division by zero; progress
                        // then stays 0.
                        if (nextRequiredVisitCount != requiredVisitCount) {
                            // Float division before scaling, then truncation toward zero: current
                            // goal 5 visits, next goal 10, progress count 8 gives 3 / 5 = 0.6,
                            // times 100, so 60.
                            progress = (int) ((float) (progressVisitCount - requiredVisitCount)
                                    / (nextRequiredVisitCount - requiredVisitCount) * 100);
                        }
                    } else {
                        // No next goal means the current goal is the last one or the list gave
                        // none, so the bar is full.
                        progress = 100;
                    }
                }
            } else {
                CampaignRepresentationSpendBasedStatusV1 spendStatus = fragment.spendBasedStatus;
                if (spendStatus != null) {
                    List spendBasedGoals = spendStatus.getSpendBasedGoals();
                    // Sorted by required spend amount ascending; goals with no amount come first.
                    List list = CollectionsKt.sortedWith(spendBasedGoals, new SpendBasedGoalComparator<>());
                    // True when the list is empty or every goal is accomplished.
                    boolean allAccomplished;
                    decided: {
                        emptyOrAllDone: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                // The first unaccomplished goal ends the loop and falls through to
                                // false; running out of goals jumps to the true assignment.
                                do {
                                    if (!iterator.hasNext()) {
                                        break emptyOrAllDone;
                                    }
                                } while (((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) iterator.next())
                                        .accomplished());
                                allAccomplished = false;
                                break decided;
                            }
                        }
                        allAccomplished = true;
                    }
                    // An empty list counts as all accomplished, so nextGoal and remainingAmount
                    // stay null and progress stays 0.
                    ListIterator iterator = list.listIterator(list.size());
                    Object candidate;
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!((CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) candidate).accomplished());
                    CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal goal = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) candidate;
                    // The baseline goal stands in when nothing is accomplished, and may itself be
                    // null.
                    if (goal == null) {
                        goal = spendStatus.getBaselineGoal();
                    }
                    // A goal outside the sorted list, baseline or null, takes goalIndex, still -1
                    // from its declaration, so the next goal becomes the first sorted goal.
                    int currentIndex = CollectionsKt.contains(list, goal) ? CollectionsKt.indexOf(list, goal) : goalIndex;
                    CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal nextGoal;
                    MonetaryValue remainingAmount;
                    if (!allAccomplished) {
                        // progress first holds the next goal's index and is then replaced by the computed
                        // progress.
                        progress = currentIndex + 1;
                        nextGoal = (CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal) CollectionsKt.getOrNull(list, progress);
                        MonetaryValue requiredSpendAmount;
                        if (nextGoal != null && (requiredSpendAmount = nextGoal.getRequiredSpendAmount()) != null) {
                            // Remaining spend is the next goal's required amount minus the
                            // progress amount, in the units getAmount returns: required 5000 with
                            // progress 3200 leaves 1800.
                            remainingAmount = new MonetaryValue(requiredSpendAmount.getAmount()
                                    - spendStatus.getProgressAmount().getAmount(), null, null, 6, null);
                        } else {
                            remainingAmount = null;
                        }
                    } else {
                        nextGoal = null;
                        remainingAmount = null;
                    }
                    // The percentage itself comes from currentProgressPercent, which receives the
                    // sorted list, the current index, the next index in progress, the completion
                    // flag, baseline, current and next goals, the remaining amount and the status;
                    // when every goal is accomplished the next index passed is still 0.
                    progress = fragment.currentProgressPercent(new ModularLoyaltyProgressFragment.SpendBasedStatusDetails(list, currentIndex, progress,
                            allAccomplished, spendStatus.getBaselineGoal(), goal, nextGoal, remainingAmount, spendStatus));
                }
            }
            // Runs for both campaign types, and with 0 when the status is null; this path never
            // sets visibility back to VISIBLE after the no-campaign branch has hidden the bar.
            progressBar.setProgress(progress);
        } else {
            TextView currentStatus = fragment.getBinding().levelupModularLoyaltyCurrentStatus;
            currentStatus.setVisibility(View.GONE);
            ProgressBar progressBar = fragment.getBinding().levelupModularLoyaltyProgressBar;
            progressBar.setVisibility(View.GONE);
        }
        ModularLoyaltyProgressFragment progressFragment = this.loyaltyFragment;
        // Runs whether or not a campaign exists: the sheet container gets a new merchant rewards
        // fragment, replacing any previous one, on every emission.
        FragmentManager parentFragmentManager = progressFragment.getParentFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(parentFragmentManager);
        transaction.replace(R.id.levelup_modular_loyalty_reward_sheet, new ModularMerchantRewardsFragment(), null);
        // commitAllowingStateLoss lets the commit go ahead after the fragment's state has been
        // saved, at the cost that the change can be lost on restore.
        transaction.commitAllowingStateLoss();
        // from throws IllegalArgumentException if the sheet view's CoordinatorLayout params carry
        // no BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(progressFragment.getBinding().levelupModularLoyaltyRewardSheet);
        LoyaltyBottomSheetCallback callback = new LoyaltyBottomSheetCallback();
        // The sheet keeps one such callback: equal callbacks are not added again.
        behavior.addBottomSheetCallback(callback);
        // Set last, so an exception anywhere above leaves the fragment not loaded.
        this.loyaltyFragment.setLoaded(true);
    }

    public LoyaltyProgressUpdater(ModularLoyaltyProgressFragment modularLoyaltyProgressFragment) {
        this.loyaltyFragment = modularLoyaltyProgressFragment;
    }
}
