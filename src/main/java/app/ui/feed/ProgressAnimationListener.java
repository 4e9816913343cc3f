/*
 * Pauses the feed status progress animation once its animated fraction reaches the item's
 * progress, so the bar stops at that level. For example, progress 0.6 pauses on the first update
 * at or above fraction 0.6. Progress 1.0 pauses only at the final frame. The holder argument is
 * not stored.
 */
package app.ui.feed;

import android.animation.ValueAnimator;

import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedStatusBinding;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LevelupItemCardContentFeedStatusBinding binding;
    public final FeedStatusItem item;

    public ProgressAnimationListener(LevelupItemCardContentFeedStatusBinding binding, FeedStatusViewHolder feedStatusViewHolder, FeedStatusItem item) {
        this.binding = binding;
        this.item = item;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animation has reached the item's progress.
        if (valueAnimator.getAnimatedFraction() >= this.item.progress) {
            this.binding.progress.pauseAnimation();
        }
    }
}
