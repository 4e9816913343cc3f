package app.revieworder

import android.content.DialogInterface
import android.view.View
import com.meldelia.levelup.ui.activity.ProcessOrderActivity
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity
import com.saxbyscoffee.android.app.R
import sdk.loyalty.android.ui.IntentUtil

/** Tells the user why the order can't be paid. */
class ReviewOrderTextClickListener(val activity: ReviewOrderActivity, val reason: String) : View.OnClickListener {
    override fun onClick(view: View) = activity.viewModel.onAction(ReviewOrderAction.ShowMessage(reason))
}

/** Opens the payment screen, where the user adds a card. */
class AddPaymentCardClickListener(val activity: ReviewOrderActivity) : View.OnClickListener {
    override fun onClick(view: View) =
        activity.startActivity(IntentUtil.getActivityIntent(activity, R.string.levelup_activity_select_payment_preference))
}

/** The content hidden behind an error dialog shows again once it is closed. */
class DismissErrorListener(val activity: ReviewOrderActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.binding.levelupFragmentContent.visibility = View.VISIBLE
    }
}

/** Places the order: the cart, paid with the view state's card, with the instructions entered. */
class ReviewOrderPayClickListener(val activity: ReviewOrderActivity, val viewState: ReviewOrderViewState) : View.OnClickListener {
    override fun onClick(view: View) = activity.startActivity(
        IntentUtil.getActivityIntent(activity, R.string.levelup_activity_process_order)
            .putExtra(ProcessOrderActivity.EXTRA_CART_ID, activity.viewModel.cartId)
            .putExtra(ProcessOrderActivity.EXTRA_PAYMENT_CARD_ID, viewState.paymentCardId ?: 0L)
            .putExtra(ProcessOrderActivity.EXTRA_SPECIAL_INSTRUCTIONS, activity.viewModel.fields.instructions.text)
    )
}
