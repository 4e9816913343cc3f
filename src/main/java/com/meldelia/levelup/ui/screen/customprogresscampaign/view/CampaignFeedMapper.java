/*
 * Turns a CustomProgressCampaign into the ordered list of feed rows shown for it, either as a full
 * detail list or as a compact summary card. buildItems always emits an image header and a title
 * and description block, then goal rows, and, in summary mode only, a trailing card carrying the
 * campaign's action. The header label, the choice of goals and the trailing card each depend on
 * opt-in state, the open and close times, and which goals are accomplished. isCompleted, goalItem,
 * goalsLabel, toImageSource and headerItem are the building blocks. All work goes through the
 * shared INSTANCE, and the mapper keeps no fields, so calls share no mutable state.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import android.text.TextUtils;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.campaign.CustomProgressCampaign;

import app.core.text.ArgumentMapper;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.rewards.campaign.events.CampaignFeedEvent.OpenCampaignAction;
import app.rewards.campaign.events.CampaignFeedEvent.StartCampaignAction;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import util.AppUtils;
import app.ui.icon.IconBinder;
import app.ui.icon.IconSpec;
import app.ui.image.ImageFetcherOptions;
import app.ui.feed.CampaignFeedItem;
import app.common.lib.widget.item.GoalProgressItem;
import app.common.lib.widget.item.ImageHeaderItem;
import app.common.lib.widget.item.LabelItem;
import app.ui.feed.ListItem;
import app.common.lib.widget.item.TextBlockItem;
import app.common.lib.widget.text.TextField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class CampaignFeedMapper {
    /**
     * Single shared instance. buildItems reaches its helpers through this field rather than
     * through this, which works because the mapper holds no fields.
     */
    public static final CampaignFeedMapper INSTANCE = new CampaignFeedMapper();

    /**
     * Builds the rows. isSummary picks the compact card layout, and actionFlag is passed unchanged
     * into every OpenCampaignAction and StartCampaignAction the card creates. The returned list is
     * immutable.
     */
    public final List<ListItem> buildItems(CustomProgressCampaign campaign, boolean isSummary, boolean actionFlag) {
        ResourceText progressLabel;
        ImageHeaderItem imageHeader;
        boolean showTimeRange;
        CampaignFeedItem campaignFeedItem;
        ArrayList items = new ArrayList();
        CampaignFeedMapper campaignFeedMapper = INSTANCE;
        ListItem[] headerItems = new ListItem[2];
        // The open-to-close range is shown only to users who have not opted in, and only when both
        // timestamps exist. If either is missing, control falls through to the later cases.
        if (!campaign.getOptedIn() && campaign.getOpensAt() != null && campaign.getClosesAt() != null) {
            showTimeRange = true;
        } else {
            showTimeRange = false;
        }
        if (showTimeRange) {
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            Object[] dateArgs = new Object[2];
            String opensAt = campaign.getOpensAt();
            Date opensAtDate = AppUtils.parseIsoDate(opensAt);
            Locale opensAtLocale = Locale.getDefault();
            // Each end of the range is formatted as an abbreviated month and a day in the device's
            // default locale, so the year and the time of day are dropped.
            String opensAtText = new SimpleDateFormat("MMM d", opensAtLocale).format(opensAtDate);
            dateArgs[0] = opensAtText;
            String closesAt = campaign.getClosesAt();
            Date closesAtDate = AppUtils.parseIsoDate(closesAt);
            Locale closesAtLocale = Locale.getDefault();
            String closesAtText = new SimpleDateFormat("MMM d", closesAtLocale).format(closesAtDate);
            dateArgs[1] = closesAtText;
            Integer labelRes = Integer.valueOf(R.string.levelup_campaign_feed_label_time_range);
            List arguments = ArraysKt.asList(dateArgs);
            ResourceText label = new ResourceText(null, null, labelRes, arguments, argumentMapper, 3);
            IconSpec imageSource = campaignFeedMapper.toImageSource(campaign.getImage());
            imageHeader = new ImageHeaderItem(label, imageSource, true, false, 8);
        } else if (campaignFeedMapper.isCompleted(campaign)) {
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            Object[] noArgs = new Object[0];
            Integer labelRes = Integer.valueOf(R.string.levelup_campaign_feed_label_time_completed);
            List arguments = ArraysKt.asList(noArgs);
            ResourceText label = new ResourceText(null, null, labelRes, arguments, argumentMapper, 3);
            IconSpec imageSource = campaignFeedMapper.toImageSource(campaign.getImage());
            imageHeader = new ImageHeaderItem(label, imageSource, true, false, 8);
        } else {
            boolean hasDeadline = campaign.getOptedIn() && campaign.getClosesAt() != null;
            if (hasDeadline) {
                String closesAt = campaign.getClosesAt();
                TimeUnit timeUnit = TimeUnit.DAYS;
                Date closesAtDate = AppUtils.parseIsoDate(closesAt);
                long time = closesAtDate.getTime();
                Date now = new Date();
                // TimeUnit.convert truncates toward zero. So 36 or 47 hours left both give 1 and
                // the singular label, and a deadline 12 hours past gives 0, which takes the plural
                // label.
                long daysRemaining = timeUnit.convert(time - now.getTime(), TimeUnit.MILLISECONDS);
                int labelId = R.string.levelup_campaign_feed_label_days_remaining_single;
                if (((int) daysRemaining) != 1) {
                    labelId = R.string.levelup_campaign_feed_label_days_remaining_plural;
                }
                ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
                Object[] dayArgs = {Long.valueOf(daysRemaining)};
                Integer labelRes = Integer.valueOf(labelId);
                List arguments = ArraysKt.asList(dayArgs);
                ResourceText label = new ResourceText(null, null, labelRes, arguments, argumentMapper, 3);
                IconSpec imageSource = campaignFeedMapper.toImageSource(campaign.getImage());
                imageHeader = new ImageHeaderItem(label, imageSource, true, false, 8);
            } else {
                // Reached when the user opted in but there is no close time, or did not opt in and
                // a timestamp is missing. In both cases the header carries the image only, with no
                // label.
                IconSpec imageSource = campaignFeedMapper.toImageSource(campaign.getImage());
                imageHeader = new ImageHeaderItem(null, imageSource, false, false, 9);
            }
        }
        headerItems[0] = imageHeader;
        ResourceText title = EmptyResource.of(campaign.getTitle());
        TextField titleField = new TextField(title, true);
        ResourceText description = EmptyResource.of(campaign.getDescription());
        // The title and description block is added in both modes, directly after the image header.
        headerItems[1] = new TextBlockItem(null, titleField, null, null, new TextField(description, true), null, 45);
        items.addAll(CollectionsKt.listOf(headerItems));
        ArrayList goalItems = new ArrayList();
        // Goal rows are skipped only for a summary of a campaign the user has not joined. The full
        // view always lists them.
        if (!isSummary || campaign.getOptedIn()) {
            // Sorting ascending by progressRequired before splitting means earned lists the lowest
            // thresholds first and upcoming starts with the nearest unmet goal.
            Iterable sortedGoals = CollectionsKt.sortedWith(campaign.getGoals(), new ProgressRequiredComparator());
            List earned = new ArrayList();
            List upcoming = new ArrayList();
            for (Object goal : sortedGoals) {
                if (((CustomProgressCampaign.ProgressBasedGoal) goal).getAccomplished()) {
                    earned.add(goal);
                } else {
                    upcoming.add(goal);
                }
            }
            CampaignFeedMapper mapper = INSTANCE;
            // The summary shows only the latest earned goal and the next upcoming one.
            if (isSummary) {
                int earnedCount = earned.size();
                int upcomingCount = upcoming.size();
                // An earned row survives only when an upcoming goal also exists, so a summary of a
                // fully accomplished campaign shows no goal rows. With several earned goals,
                // lastOrNull keeps the one with the highest threshold.
                if (earnedCount <= 0 || upcomingCount <= 0) {
                    earned = CollectionsKt.emptyList();
                } else {
                    if (1 >= earned.size()) {
                        earned = CollectionsKt.toList(earned);
                    } else {
                        earned = CollectionsKt.listOf(CollectionsKt.lastOrNull(earned));
                    }
                }
            }
            if (isSummary) {
                int upcomingCount = upcoming.size();
                if (upcomingCount > 0) {
                    // take(1) keeps only the lowest-threshold unmet goal.
                    upcoming = CollectionsKt.take(upcoming, 1);
                } else {
                    upcoming = CollectionsKt.emptyList();
                }
            }
            // Progress is campaign-wide and shared by every goal row, which goalItem measures
            // against each goal's own threshold.
            int currentProgress = campaign.getCurrentProgress();
            if (!isSummary) {
                // Full view only. For example, thresholds 5, 10 and 20 with the first two
                // accomplished give goalsLabel(2, 3).
                ResourceText goalsLabel = mapper.goalsLabel(earned.size(), upcoming.size() + earned.size());
                goalItems.add(new LabelItem(goalsLabel, null, 2));
            }
            // With that same example, a summary yields the earned header, the 10 row, the upcoming
            // header and the 20 row.
            if (isSummary && (!earned.isEmpty()) && (!upcoming.isEmpty())) {
                goalItems.add(mapper.headerItem(R.string.levelup_campaign_feed_label_header_earned));
            }
            Iterator earnedIterator = earned.iterator();
            while (earnedIterator.hasNext()) {
                goalItems.add(INSTANCE.goalItem((CustomProgressCampaign.ProgressBasedGoal) earnedIterator.next(), currentProgress));
            }
            // The upcoming header needs only upcoming rows to exist. The earned header above needs
            // both lists to be non-empty.
            if (isSummary && (!upcoming.isEmpty())) {
                goalItems.add(mapper.headerItem(R.string.levelup_campaign_feed_label_header_upcoming));
            }
            Iterator upcomingIterator = upcoming.iterator();
            while (upcomingIterator.hasNext()) {
                goalItems.add(INSTANCE.goalItem((CustomProgressCampaign.ProgressBasedGoal) upcomingIterator.next(), currentProgress));
            }
        }
        // Goal rows follow the header rows, giving the order: image header, text block, goal rows,
        // then the optional card.
        items.addAll(Util.toImmutableList(goalItems));
        // Only summaries get the trailing card. Its cases are checked in this order: completed,
        // opted in, not opted in.
        if (isSummary) {
            CampaignFeedMapper mapper = INSTANCE;
            if (mapper.isCompleted(campaign)) {
                Object[] noArgs = new Object[0];
                Integer buttonRes = Integer.valueOf(R.string.levelup_campaign_feed_action_details);
                ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
                List arguments = ArraysKt.asList(noArgs);
                ResourceText buttonText = new ResourceText(null, null, buttonRes, arguments, argumentMapper, 3);
                int id = campaign.getId();
                // Completed: the card has an empty label and just a details button bound to
                // OpenCampaignAction.
                campaignFeedItem = new CampaignFeedItem(EmptyResource.INSTANCE, new OpenCampaignAction(id, actionFlag), buttonText, null, null, null, null, 120);
            } else if (campaign.getOptedIn()) {
                List<CustomProgressCampaign.ProgressBasedGoal> goals = campaign.getGoals();
                boolean isCollection = goals instanceof Collection;
                if (isCollection && goals.isEmpty()) {
                    progressLabel = mapper.goalsLabel(0, campaign.getGoals().size());
                } else {
                    // Counts the accomplished goals for the progress label. For example, 1 of 3
                    // accomplished gives goalsLabel(1, 3).
                    int earnedCount = 0;
                    for (CustomProgressCampaign.ProgressBasedGoal goal : goals) {
                        if (goal.getAccomplished() && (earnedCount = earnedCount + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    progressLabel = mapper.goalsLabel(earnedCount, campaign.getGoals().size());
                }
                Object[] noArgs = new Object[0];
                Integer buttonRes = Integer.valueOf(R.string.levelup_campaign_feed_action_details);
                ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
                List arguments = ArraysKt.asList(noArgs);
                ResourceText buttonText = new ResourceText(null, null, buttonRes, arguments, argumentMapper, 3);
                int id = campaign.getId();
                campaignFeedItem = new CampaignFeedItem(progressLabel, new OpenCampaignAction(id, actionFlag), buttonText, null, null, null, null, 120);
            } else {
                boolean optInInProgress = false;
                // Not opted in, with an opt-in under way: the card shows the goal count and a
                // loading label, with no action attached.
                if (!campaign.getOptedIn() && campaign.getOptInState() == CustomProgressCampaign.OptInState.IN_PROGRESS) {
                    optInInProgress = true;
                }
                if (optInInProgress) {
                    int availableRes = R.string.levelup_campaign_feed_label_available_single;
                    if (campaign.getGoals().size() != 1) {
                        availableRes = R.string.levelup_campaign_feed_label_available_plural;
                    }
                    Object[] countArgs = {Integer.valueOf(campaign.getGoals().size())};
                    Integer labelRes = Integer.valueOf(availableRes);
                    ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
                    List countArguments = ArraysKt.asList(countArgs);
                    ResourceText availableText = new ResourceText(null, null, labelRes, countArguments, argumentMapper, 3);
                    Object[] noArgs = new Object[0];
                    Integer loadingRes = Integer.valueOf(R.string.levelup_campaign_feed_action_loading);
                    List arguments = ArraysKt.asList(noArgs);
                    ResourceText loadingText = new ResourceText(null, null, loadingRes, arguments, argumentMapper, 3);
                    campaignFeedItem = new CampaignFeedItem(availableText, null, loadingText, null, null, null, null, 120);
                } else {
                    // Otherwise the card has a start button bound to StartCampaignAction and a
                    // details field bound to OpenCampaignAction. The singular label is used only
                    // for exactly one goal, so zero goals take the plural.
                    int availableRes = R.string.levelup_campaign_feed_label_available_single;
                    if (campaign.getGoals().size() != 1) {
                        availableRes = R.string.levelup_campaign_feed_label_available_plural;
                    }
                    ResourceText.Companion companion = ResourceText.Companion;
                    ResourceText availableText = ResourceText.Companion.create$default(companion, availableRes, new Object[]{Integer.valueOf(campaign.getGoals().size())}, null, 4);
                    ResourceText startText = ResourceText.Companion.create$default(companion, R.string.levelup_campaign_feed_action_start, new Object[0], null, 4);
                    int id = campaign.getId();
                    StartCampaignAction startAction = new StartCampaignAction(id, actionFlag);
                    ResourceText detailsText = ResourceText.Companion.create$default(companion, R.string.levelup_campaign_feed_action_details, new Object[0], null, 4);
                    TextField detailsField = new TextField(detailsText, true);
                    OpenCampaignAction openAction = new OpenCampaignAction(campaign.getId(), actionFlag);
                    campaignFeedItem = new CampaignFeedItem(availableText, startAction, startText, null, null, openAction, detailsField, 24);
                }
            }
            items.add(campaignFeedItem);
        }
        return Util.toImmutableList(items);
    }

    /**
     * A campaign the user has not joined is never completed. A joined campaign with no goals
     * counts as completed; otherwise every goal must be accomplished, and the first unaccomplished
     * goal returns false.
     */
    public final boolean isCompleted(CustomProgressCampaign campaign) {
        if (!campaign.getOptedIn()) {
            return false;
        }
        List<CustomProgressCampaign.ProgressBasedGoal> goals = campaign.getGoals();
        if ((goals instanceof Collection) && goals.isEmpty()) {
            return true;
        }
        for (CustomProgressCampaign.ProgressBasedGoal goal : goals) {
            if (!(goal.getAccomplished())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accomplished goals are pinned at 1.0. Otherwise the fraction is currentProgress /
     * progressRequired in float, so progress 15 on a goal requiring 20 gives 0.75. The description
     * field is visible only when the description is neither null nor empty.
     */
    public final GoalProgressItem goalItem(CustomProgressCampaign.ProgressBasedGoal goal, int currentProgress) {
        return new GoalProgressItem(null, null, Integer.valueOf(R.raw.levelup_radial_progress_animation), null, false, false, new TextField(EmptyResource.of(goal.getTitle()), true), goal.getAccomplished() ? 1.0f : ((float) currentProgress) / ((float) goal.getProgressRequired()), null, null, new TextField(EmptyResource.of(goal.getDescription()), !TextUtils.isEmpty(goal.getDescription())), true, false, null, false, 29499);
    }

    public final ResourceText goalsLabel(int earnedCount, int totalCount) {
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        Object[] countArgs = {Integer.valueOf(earnedCount), Integer.valueOf(totalCount)};
        // The singular text is used only when the total is exactly 1; zero or several take the
        // plural. The format arguments are the earned count, then the total.
        Integer labelRes = Integer.valueOf(totalCount == 1 ? R.string.levelup_campaign_feed_label_goals_single : R.string.levelup_campaign_feed_label_goals_plural);
        List arguments = ArraysKt.asList(countArgs);
        return new ResourceText(null, null, labelRes, arguments, argumentMapper, 3);
    }

    public final IconSpec toImageSource(String url) {
        // Any non-null URL, even an empty one, becomes a fetched icon with the generic placeholder
        // drawable in its fetch options. A null URL yields IconBinder's default icon.
        if (url != null) {
            return new IconSpec(null, null, url, new ImageFetcherOptions(Integer.valueOf(R.drawable.levelup_generic_placeholder), null, 2), 3);
        }
        return IconBinder.DEFAULT_ICON;
    }

    /**
     * Builds a text-only section row from a string resource with no format arguments. buildItems
     * uses it for the earned and upcoming headers in summaries.
     */
    public final TextBlockItem headerItem(int labelId) {
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        Object[] noArgs = new Object[0];
        Integer labelRes = Integer.valueOf(labelId);
        List arguments = ArraysKt.asList(noArgs);
        ResourceText resourceText = new ResourceText(null, null, labelRes, arguments, argumentMapper, 3);
        return new TextBlockItem(null, null, null, null, null, new TextField(resourceText, true), 31);
    }
}
