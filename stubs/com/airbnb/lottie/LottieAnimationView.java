// Stand-in for Lottie's LottieAnimationView: a view that plays an animation from a raw resource,
// drawn as a bar filled to the animation's progress. playAnimation() plays it, pauseAnimation() pauses
// it where it is, and the update listeners hear every frame.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(lottieDrawable);
    }

    /** Loads the composition in the raw resource, whose frame rate and frames give its length. */
    public void setAnimation(int rawRes) {
        lottieDrawable.setComposition(getResources().openRawResource(rawRes));
    }

    public void setSpeed(float speed) {
        lottieDrawable.animator.setSpeed(speed);
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        lottieDrawable.animator.updateListeners.add(listener);
    }

    public float getProgress() {
        return lottieDrawable.animator.getAnimatedFraction();
    }

    public void playAnimation() {
        lottieDrawable.animator.start();
    }

    public void pauseAnimation() {
        lottieDrawable.animator.pause();
    }
}
