package com.meldelia.levelup.design.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An icon whose image is tinted in one colour. */
public class FlexImageView extends ImageView {
    public FlexImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlexTint(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
