package app.revieworder

import android.content.DialogInterface
import android.view.View
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity
import com.saxbyscoffee.android.app.R

/**
 * One type serves as both view and dialog button listener.
 */
class ReviewOrderClickListener(private val activity: ReviewOrderActivity) :
        View.OnClickListener, DialogInterface.OnClickListener {

    // The remove button and a dialog's negative (clear cart) button confirm clearing the cart; the
    // others finish the screen.
    override fun onClick(v: View) {
        com.meldelia.levelup.ui.screen.revieworder.ReviewOrderClickListener(if (v.id == R.id.remove) 1 else 0, activity).onClick(null, 0)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        com.meldelia.levelup.ui.screen.revieworder.ReviewOrderClickListener(if (which == DialogInterface.BUTTON_NEGATIVE) 1 else 0, activity).onClick(dialog, which)
    }
}
