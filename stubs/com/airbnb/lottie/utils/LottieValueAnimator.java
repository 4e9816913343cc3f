// Stand-in for Lottie's LottieValueAnimator: runs from 0 to 1 over the composition's length at
// the speed set, redrawing its drawable and telling its update listeners of each frame.
package com.airbnb.lottie.utils;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LottieValueAnimator extends ValueAnimator {
    public final Set<AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    private long compositionDuration = 1000;
    private float speed = 1f;

    public LottieValueAnimator(Drawable drawable) {
        setFloatValues(0f, 1f);
        super.addUpdateListener(animator -> {
            drawable.invalidateSelf();
            for (AnimatorUpdateListener listener : updateListeners) {
                listener.onAnimationUpdate(animator);
            }
        });
        updateDuration();
    }

    public void setCompositionDuration(long duration) {
        compositionDuration = duration;
        updateDuration();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        updateDuration();
    }

    private void updateDuration() {
        setDuration((long) (compositionDuration / speed));
    }
}
