/*
 * Turns a visit-based status card state into a single FeedStatusItem. It decides whether the top
 * status is reached, computes the fraction of the target's visits made, and picks a subtitle
 * showing either visits still to go or the held status. The held goal in nextGoal supplies the
 * title, modifier text and description.
 */
package app.feed.home.card

import app.campaign.goals.ConceptTypeLabeler
import app.core.text.ResourceText
import app.feed.home.state.VisitBasedCardState
import app.ui.feed.FeedStatusItem
import app.ui.feed.ListItem
import app.ui.icon.IconSpec
import com.saxbyscoffee.android.app.R

/** The visit status card, as SpendStatusCardFactory makes the spend one: visits to go instead of spend. */
class VisitStatusCardFactory(private val conceptTypeLabeler: ConceptTypeLabeler) : VisitStatusMapper {
    override fun map(state: VisitBasedCardState, useCampaignLayout: Boolean): ListItem {
        val target = state.currentGoal
        val held = state.nextGoal
        // The null check short-circuits, so last() runs only when there is a target. last() throws
        // NoSuchElementException if the goal list is empty.
        val maxStatus = target == null || state.status.visitBasedGoals.sortedWith(VisitGoalComparator()).last().accomplished()
        val required = target?.requiredVisitCount ?: 0
        // For example, 3 visits of 5 required gives 0.6. With no target, or 0 required, the bar is
        // full at 1f and no division by zero happens. The value is not capped at 1.
        val progress = if (target == null || required == 0) 1f else state.status.progressVisitCount.toFloat() / required
        // The target == null test lets Kotlin smart-cast target to non-null in the else branch.
        val subtitle = if (maxStatus || target == null) {
            ResourceText(R.string.levelup_content_feed_home_max_status_subtitle, held.conceptType)
        } else {
            // Visits to go is required minus visits made, for example 5 - 3 = 2.
            ResourceText(R.string.levelup_content_feed_home_status_visit_subtitle, required - state.status.progressVisitCount, target.conceptModifier)
        }
        // maxStatus is passed in both the first and the third position.
        return FeedStatusItem(
            maxStatus, IconSpec(R.drawable.levelup_status_badge, state.badgeUrl), maxStatus, progress, state.status,
            conceptTypeLabeler.label(held.conceptType), subtitle, ResourceText(held.conceptModifier),
            ResourceText(R.string.levelup_content_feed_status_description, held.conceptModifier), useCampaignLayout,
        )
    }
}
