/*
 * Builds the image URL for a campaign goal, or returns null when the goal has no image. Each
 * getter picks a path prefix: baseline_goals when the goal equals the status's baseline goal,
 * otherwise a prefix for its goal type. buildGoalImageUrl then forms prefix/id/image, appends a
 * size query from ImageSizeUrlBuilder and resolves the full URL through that same builder.
 */
package app.campaign.goals;

import android.content.Context;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

import java.util.List;

public final class GoalImageUrlProvider {
    @Deprecated
    public static final List<Integer> IMAGE_SIZES = CollectionsKt.listOf(new Integer[]{50, 100, 200});
    public final Context context;
    /**
     * Target image edge in pixels, read once at construction from the size_7 dimension;
     * getDimension returns a float, which is truncated later when a supported size is picked.
     */
    public final float goalImageSize;

    public GoalImageUrlProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.goalImageSize = context.getResources().getDimension(R.dimen.size_7);
    }

    /**
     * Example: prefix spend_based_goals and id 42 give spend_based_goals/42/image followed
     * directly by the size query. A fresh ImageSizeUrlBuilder is made for each call, and the
     * result is null when buildEndpointUrl fails.
     */
    public final String buildGoalImageUrl(String goalEndPoint, long goalId) {
        ImageSizeUrlBuilder imageSizeUrlBuilder = new ImageSizeUrlBuilder(this.context);
        String imageEndpoint = AppUtils.format("%s/%d/image", goalEndPoint, Long.valueOf(goalId));
        Intrinsics.checkNotNullExpressionValue(imageEndpoint, "NullUtils.format(ENDPOIN\u2026AT, goalEndPoint, goalId)");
        return imageSizeUrlBuilder.buildEndpointUrl(imageEndpoint + imageSizeUrlBuilder.buildSizeQuery(this.goalImageSize, IMAGE_SIZES));
    }

    public final String getSpendBasedGoalImageUrl(CampaignRepresentationSpendBasedStatusV1.SpendBasedGoal spendBasedGoal, CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1) {
        Intrinsics.checkNotNullParameter(spendBasedGoal, "currentGoal");
        Intrinsics.checkNotNullParameter(campaignRepresentationSpendBasedStatusV1, "spendStatus");
        // The baseline check uses equals, so a goal equal in value to the baseline also takes the
        // baseline prefix; a goal without an image yields null.
        if (spendBasedGoal.hasImage()) {
            return buildGoalImageUrl(Intrinsics.areEqual(spendBasedGoal, campaignRepresentationSpendBasedStatusV1.getBaselineGoal()) ? "baseline_goals" : "spend_based_goals", spendBasedGoal.getId());
        }
        return null;
    }

    public final String getVisitBasedGoalImageUrl(CampaignRepresentationVisitBasedStatusV1.VisitBasedGoal visitBasedGoal, CampaignRepresentationVisitBasedStatusV1 campaignRepresentationVisitBasedStatusV1) {
        Intrinsics.checkNotNullParameter(visitBasedGoal, "currentGoal");
        Intrinsics.checkNotNullParameter(campaignRepresentationVisitBasedStatusV1, "visitStatus");
        // Same choice as for spend goals, with visit_based_goals as the non-baseline prefix.
        if (visitBasedGoal.hasImage()) {
            return buildGoalImageUrl(Intrinsics.areEqual(visitBasedGoal, campaignRepresentationVisitBasedStatusV1.getBaselineGoal()) ? "baseline_goals" : "visit_based_goals", visitBasedGoal.getId());
        }
        return null;
    }
}
