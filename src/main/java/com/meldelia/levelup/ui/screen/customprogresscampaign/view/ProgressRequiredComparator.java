/*
 * Orders goals ascending by required progress; buildItems uses it before splitting goals into
 * earned and upcoming. Any element that is not a ProgressBasedGoal fails the cast.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProgressRequiredComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((CustomProgressCampaign.ProgressBasedGoal) first).getProgressRequired(),
                ((CustomProgressCampaign.ProgressBasedGoal) second).getProgressRequired());
    }
}
