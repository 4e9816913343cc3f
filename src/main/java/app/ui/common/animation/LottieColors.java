/*
 * Sets a Lottie view's background colour or tint from a colour resource id, resolved against the
 * view's own context.
 */
package app.ui.common.animation;

import com.airbnb.lottie.LottieAnimationView;

/** The colours a progress animation is drawn in. */
public final class LottieColors {
    private LottieColors() {
    }

    public static void applyBackgroundColor(LottieAnimationView view, int colorRes) {
        view.setBackgroundColor(view.getContext().getColor(colorRes));
    }

    public static void applyForegroundColor(LottieAnimationView view, int colorRes) {
        // The filter tints the animation's drawable and leaves the background set above unchanged.
        view.setColorFilter(view.getContext().getColor(colorRes));
    }
}
