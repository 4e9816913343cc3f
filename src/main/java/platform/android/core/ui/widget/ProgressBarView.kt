package platform.android.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import kotlin.math.roundToInt

/** A horizontal progress bar set by a fraction, 0 to 1, of its maximum. */
class ProgressBarView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setProgressDecimal(progressDecimal: Float) {
        progress = (progressDecimal * max).roundToInt()
    }
}
