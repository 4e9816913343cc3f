// Stand-in for Lottie's LottieAnimationView: a view that plays an animation from a raw resource,
// drawn as a bar filled to the animation's progress. h() plays it, c() pauses it where it is, and
// the update listeners in g_3.c_3.a hear every frame.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable g_3 = new LottieDrawable();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(g_3);
    }

    /** Loads the composition in the raw resource, whose frame rate and frames give its length. */
    public void setAnimation(int rawRes) {
        g_3.setComposition(getResources().openRawResource(rawRes));
    }

    public void setSpeed(float speed) {
        g_3.c_3.setSpeed(speed);
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        g_3.c_3.a.add(listener);
    }

    public float getProgress() {
        return g_3.c_3.getAnimatedFraction();
    }

    /** playAnimation */
    public void h() {
        g_3.c_3.start();
    }

    /** pauseAnimation */
    public void c() {
        g_3.c_3.pause();
    }
}
