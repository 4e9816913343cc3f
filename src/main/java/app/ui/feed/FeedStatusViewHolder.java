/*
 * Shows a feed status item as a row with an icon, a title, a subtitle and a Lottie linear progress
 * bar. The constructor inflates the binding and colors the animation once. It also tags the
 * animation with its raw resource, loads it and sets its speed. Each bind sets the click handler
 * and texts. For an incomplete item, bind also starts the animation unless system animations are
 * off, and attaches a ProgressAnimationListener that pauses the animation at the item's progress.
 * Because a recycled holder keeps the same animation view, the field holding the last listener
 * lets the next bind remove it before adding a new one.
 */
package app.ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.AnimationSettings;
import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedStatusBinding;
import com.meldelia.levelup.design.image.FlexImageView;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import app.ui.icon.IconBinder;
import app.ui.image.ImageFetcher;
import app.ui.common.animation.LottieColors;

import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

public final class FeedStatusViewHolder extends BaseViewHolder<FeedStatusItem, LevelupItemCardContentFeedStatusBinding> {
    public final ImageFetcher imageFetcher;
    /**
     * The listener that the last bind of an incomplete item added to the animator. It stays null
     * until that first happens, and it is kept so that the following bind can remove it.
     */
    public ProgressAnimationListener progressListener;

    public FeedStatusViewHolder(ViewGroup parent, ActionListener actionListener, ImageFetcher imageFetcher) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupItemCardContentFeedStatusBinding.class)), actionListener);
        this.imageFetcher = imageFetcher;
        LottieAnimationView lottieAnimationView = ((LevelupItemCardContentFeedStatusBinding) this.binding).progress;
        LottieColors.applyForegroundColor(lottieAnimationView, R.color.animation_foreground);
        LottieAnimationView lottieAnimationView2 = ((LevelupItemCardContentFeedStatusBinding) this.binding).progress;
        LottieColors.applyBackgroundColor(lottieAnimationView2, R.color.animation_background);
        ((LevelupItemCardContentFeedStatusBinding) this.binding).progress.setTag(R.id.levelup_lottie_tag, Integer.valueOf(R.raw.levelup_linear_progress_animation));
        ((LevelupItemCardContentFeedStatusBinding) this.binding).progress.setAnimation(R.raw.levelup_linear_progress_animation);
        LottieAnimationView lottieAnimationView3 = ((LevelupItemCardContentFeedStatusBinding) this.binding).progress;
        // At 3.5 times the authored speed, the bar runs up to the item's progress quickly before
        // the listener pauses it.
        lottieAnimationView3.setSpeed(3.5f);
    }

    @Override // app.ui.feed.BaseViewHolder
    public void bind(FeedStatusItem feedStatusItem) {
        LevelupItemCardContentFeedStatusBinding binding = (LevelupItemCardContentFeedStatusBinding) this.binding;
        // A new listener is made on each bind and captures the current item, so a recycled row
        // dispatches the item it now shows.
        binding.container.setOnClickListener(new StatusClickListener(this, feedStatusItem));
        FlexImageView flexImageView = binding.icon;
        IconBinder.bind(flexImageView, feedStatusItem.icon, this.imageFetcher);
        TextView textView = binding.title;
        textView.setText(feedStatusItem.title);
        TextView textView2 = binding.title;
        textView2.setContentDescription(feedStatusItem.titleContentDescription.resolve(this.context));
        TextView textView3 = binding.subtitle;
        ResourceTexts.bind(textView3, feedStatusItem.subtitle);
        LottieAnimationView lottieAnimationView = binding.progress;
        // A completed item's progress bar is GONE, so it takes no space.
        lottieAnimationView.setVisibility(feedStatusItem.complete ? View.GONE : View.VISIBLE);
        if (!feedStatusItem.complete) {
            LottieAnimationView lottieAnimationView2 = binding.progress;
            // Progress is a fraction on the same 0 to 1 scale as the animated fraction. For
            // example, 0.42 becomes roundToInt(42.0) = 42 in the description.
            lottieAnimationView2.setContentDescription(this.context.getString(R.string.levelup_content_feed_status_progress_description, Integer.valueOf(MathKt.roundToInt(100 * feedStatusItem.progress))));
        }
        LevelupItemCardContentFeedStatusBinding binding2 = (LevelupItemCardContentFeedStatusBinding) this.binding;
        // A completed item returns here, so it neither plays the animation nor adds a new update
        // listener.
        if (feedStatusItem.complete) {
            binding2.progress.setTag(R.id.levelup_lottie_tag, null);
            return;
        }
        // With system animations off, the animation is not started, but the listener is still
        // swapped below.
        if (!AnimationSettings.areAnimationsOff(this.context)) {
            binding2.progress.playAnimation();
        }
        LottieAnimationView lottieAnimationView3 = binding2.progress;
        // Listen for animation progress updates, in place of the previously bound item's listener.
        lottieAnimationView3.lottieDrawable.animator.updateListeners.remove(this.progressListener);
        // The new listener holds this binding and this item, so it pauses at this item's progress
        // and not at a previous one's.
        this.progressListener = new ProgressAnimationListener(binding2, this, feedStatusItem);
        lottieAnimationView3.lottieDrawable.animator.updateListeners.add(this.progressListener);
    }
}
