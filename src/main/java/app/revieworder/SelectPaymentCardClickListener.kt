/*
 * Handles a tap on the select-card button by posting a message asking the user to choose a payment
 * card, then scrolling the list back to its first item.
 */
package app.revieworder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity

class SelectPaymentCardClickListener(val activity: ReviewOrderActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.onAction(ReviewOrderAction.ShowMessage(activity.getString(
                R.string.levelup_order_ahead_review_order_select_payment_card
        )))

        val linearLayoutManager = activity.recyclerView.layoutManager as LinearLayoutManager

        linearLayoutManager.scrollToPositionWithOffset(0, 0)
    }
}
