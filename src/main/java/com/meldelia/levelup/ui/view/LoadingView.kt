package com.meldelia.levelup.ui.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.saxbyscoffee.android.app.R

/** The SDK's loading animation, playing from the moment it is made. */
class LoadingView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {
    init {
        setAnimation(R.raw.levelup_radial_progress_animation)
        playAnimation()
    }
}
