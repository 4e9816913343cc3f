/*
 * Binds a detailed table row: a clickable container, optional leading and trailing icons, a Lottie
 * animation that can stop at a progress fraction, four text fields and a divider. The constructor
 * inflates the binding and sets the animation's colors and speed once. Bind then sets each view's
 * visibility, content and tint from the item, so a recycled row shows the new item's state for
 * every view it touches. Icons go through the icon binder with the shared image fetcher, and texts
 * go through the resource-text helpers.
 */
package app.ui.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.AnimationSettings;
import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemTableRowDetailedBinding;
import com.meldelia.levelup.design.image.FlexImageView;

import app.core.ViewBindingInflater;
import app.core.text.ResourceTexts;
import app.ui.common.animation.LottieColors;
import app.ui.icon.IconBinder;
import app.ui.image.ImageFetcher;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

/**
 * Detailed Row View Holder
 */
public final class DetailedRowViewHolder extends BaseViewHolder {
    public final ImageFetcher imageFetcher;

    public DetailedRowViewHolder(ViewGroup parent, ImageFetcher imageFetcher, ActionListener actionListener) {
        super(ViewBindingInflater.inflate(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemTableRowDetailedBinding.class)), actionListener);
        this.imageFetcher = imageFetcher;
        // Colors and speed are set here rather than in bind because they do not depend on the
        // item; speed 1.2 plays the animation 20% faster than normal.
        LottieAnimationView animation = ((LevelupItemTableRowDetailedBinding) binding).animation;
        LottieColors.applyBackgroundColor(animation, R.color.animation_background);
        LottieColors.applyForegroundColor(animation, R.color.animation_foreground);
        animation.setSpeed(1.2F);
    }

    @Override
    public void bind(ListItem listItem) {
        DetailedRowItem item = (DetailedRowItem) listItem;
        LevelupItemTableRowDetailedBinding binding = (LevelupItemTableRowDetailedBinding) this.binding;

        /* Spacer */
        View spacer = binding.spacer;
        // The spacer is shown when the animation or the leading icon is shown.
        spacer.setVisibility(item.showAnimation || item.leadingIcon.visible ? View.VISIBLE : View.GONE);

        /* Container */
        ViewGroup container = binding.container;
        container.setOnClickListener(new DetailedRowClickListener(this, item));
        // This must follow setOnClickListener, which makes the view clickable; calling it first
        // would leave rows without an action clickable.
        container.setClickable(item.action != null);

        /* Trailing Icon */
        FlexImageView trailingIcon = binding.trailingIcon;
        // Error outranks alert, which outranks the brand default: an item with both error and
        // alert set gets the error color.
        int colorRes = item.error ? R.color.error_text_and_icons
                : item.alert ? R.color.alert_text_and_icons : R.color.brand_color_1;
        trailingIcon.setVisibility(item.secondaryIcon.visible ? View.VISIBLE : View.GONE);
        IconBinder.bind(trailingIcon, item.secondaryIcon.value, imageFetcher);
        Context context = trailingIcon.getContext();
        trailingIcon.setFlexTint(context.getColor(colorRes));

        /* Leading Icon */
        FlexImageView leadingIcon = binding.leadingIcon;
        leadingIcon.setVisibility(item.leadingIcon.visible ? View.VISIBLE : View.GONE);
        IconBinder.bind(leadingIcon, item.leadingIcon.value, imageFetcher);

        /* Animation */
        LottieAnimationView animation = binding.animation;
        animation.setVisibility(item.showAnimation ? View.VISIBLE : View.GONE);
        Integer animationResId = item.animationResId;
        // Without a resource id nothing is loaded, though the animation view is still shown if
        // showAnimation is set.
        if (animationResId != null) {
            int resId = animationResId.intValue();
            animation.setAnimation(resId);
            // The tag records which animation resource this view now holds.
            animation.setTag(R.id.levelup_lottie_tag, Integer.valueOf(resId));
            Context animationContext = animation.getContext();
            if (!AnimationSettings.areAnimationsOff(animationContext)) {
                animation.playAnimation();
            }
            /* Fill in the progress for this animation */
            float progress = item.progress;
            // Infinite or NaN progress skips both the description and the stop point, so the
            // animation plays unpaused. The description rounds to a whole percent: progress 0.456
            // gives 46.
            if (!Float.isInfinite(progress) && !Float.isNaN(progress)) {
                animation.setContentDescription(animation.getContext()
                        .getString(R.string.levelup_detailed_progress_description,
                        Integer.valueOf(MathKt.roundToInt(100 * item.progress))));
                // Pauses once the played fraction reaches the progress value, so progress 0.5
                // stops the animation halfway.
                animation.addAnimatorUpdateListener(animator -> { if (animator.getAnimatedFraction() >= progress) animation.pauseAnimation(); });
            }
        }

        /* Field Data */
        /* Title */
        TextView title = binding.title;
        title.setVisibility(item.title.visible ? View.VISIBLE : View.GONE);
        ResourceTexts.bind(title, item.title.value);
        /* Subtitle */
        TextView subtitle = binding.subtitle;
        subtitle.setVisibility(item.subtitle.visible ? View.VISIBLE : View.GONE);
        ResourceTexts.bind(subtitle, item.subtitle.value);
        /* Detail */
        TextView detail = binding.detail;
        detail.setVisibility(item.detail.visible ? View.VISIBLE : View.GONE);
        // Both branches set max lines and ellipsis, since a recycled row bound earlier to a
        // truncated item would otherwise keep its two-line limit.
        if (item.truncate) {
            detail.setMaxLines(2);
            detail.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            detail.setMaxLines(Integer.MAX_VALUE);
            detail.setEllipsize(null);
        }
        ResourceTexts.bind(detail, item.detail.value);
        /* Note */
        TextView note = binding.note;
        note.setVisibility(item.note.visible ? View.VISIBLE : View.GONE);
        ResourceTexts.bind(note, item.note.value);

        /* Divider */
        View divider = binding.divider;
        // Uses the same error, alert and brand order as the trailing icon, but with background
        // colors.
        int dividerColorRes = item.error ? R.color.error_background
                : item.alert ? R.color.alert_background : R.color.brand_color_2;
        divider.setVisibility(item.showDivider ? View.VISIBLE : View.GONE);
        divider.setBackgroundColor(divider.getContext().getColor(dividerColorRes));
    }
}
