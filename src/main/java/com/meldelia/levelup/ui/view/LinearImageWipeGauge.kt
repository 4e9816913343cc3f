package com.meldelia.levelup.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

/**
 * A gauge that shows its image from the left edge up to [progressDecimal] (0 to 1) of its width,
 * as if wiped in.
 */
class LinearImageWipeGauge(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    var progressDecimal: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipRect(0f, 0f, width * progressDecimal.coerceIn(0f, 1f), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
