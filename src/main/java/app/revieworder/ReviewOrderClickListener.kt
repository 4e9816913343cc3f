package app.revieworder

import android.content.DialogInterface
import android.view.View
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity

/**
 * One type serves as both view and dialog button listener.
 */
class ReviewOrderClickListener(private val activity: ReviewOrderActivity) :
        View.OnClickListener, DialogInterface.OnClickListener {

    override fun onClick(v: View) {
        TODO()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        TODO()
    }
}
