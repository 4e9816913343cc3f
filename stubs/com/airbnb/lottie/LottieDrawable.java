// Stand-in for Lottie's LottieDrawable: draws its animation's progress as a filled bar, in the
// colour filter it is given.
package com.airbnb.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.utils.LottieValueAnimator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Draws a bar as wide as the progress, not the composition's layers as Lottie does, and reads only
 * fr, ip and op from the JSON.
 */
public class LottieDrawable extends Drawable {
    public final LottieValueAnimator animator = new LottieValueAnimator(this);
    private final Paint paint = new Paint();

    /** Reads the composition's frame rate and in and out frames, which set the animation's length. */
    void setComposition(InputStream json) {
        try (InputStream in = json) {
            JSONObject composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            double frames = composition.getDouble("op") - composition.getDouble("ip");
            animator.setCompositionDuration((long) (frames / composition.getDouble("fr") * 1000));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition", e);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * animator.getAnimatedFraction(), bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
