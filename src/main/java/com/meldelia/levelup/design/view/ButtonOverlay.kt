package com.meldelia.levelup.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.saxbyscoffee.android.app.R

/** A bar over the bottom of a screen holding its primary button, the child with the id primary_button. */
class ButtonOverlay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val primaryButton: View
        get() = findViewById(R.id.primary_button)
}
