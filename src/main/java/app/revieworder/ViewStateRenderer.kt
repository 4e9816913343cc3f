/*
 * Applies one ReviewOrderViewState to the activity of a ViewStateObserver and runs as a plain
 * function through invoke. It first switches between the submit-button container and the
 * error-buttons container, depending on whether the status is Unavailable. It then branches on the
 * status to set the single-line button's text and listener, scroll the list, or open an error
 * dialog. Last, a contentVisible flag decides whether the progress indicator or the button and
 * list are shown.
 */
package app.revieworder

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity

/** Renders the [viewState] onto the [ReviewOrderActivity] of the [observer]. */
class ViewStateRenderer(
        val viewState: ReviewOrderViewState,
        val observer: ViewStateObserver
) : () -> Unit {

    override fun invoke() {
        observer.activity.apply {
            if (viewState.status is ReviewOrderStatus.Unavailable) {
                binding.levelupIxleTraReviewOrderSubmitButtonContainer.visibility = View.GONE
                binding.levelupIxleTraReviewOrderErrorButtonsContainer.visibility = View.VISIBLE

                // Both error buttons get the same listener class, which tells them apart only by
                // view id, so the remove button's id is what selects clearing the cart.
                binding.button.setOnClickListener(ReviewOrderClickListener(this))
                binding.remove.setOnClickListener(ReviewOrderClickListener(this))
            } else {
                binding.levelupIxleTraReviewOrderSubmitButtonContainer.visibility = View.VISIBLE
                binding.levelupIxleTraReviewOrderErrorButtonsContainer.visibility = View.GONE
            }

            // Only the loading status hides the content behind the progress indicator.
            var contentVisible = true
            when (val status = viewState.status) {
                is ReviewOrderStatus.Unavailable -> {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                    linearLayoutManager.scrollToPositionWithOffset(0, 0)
                }
                is ReviewOrderStatus.Invalid -> {
                    // The reason is the status's message, or else its resolved string resource;
                    // when both are null the Error thrown stops rendering instead of wiring a
                    // button with no reason.
                    val reason = status.message
                            ?: status.messageRes?.let {
                                getString(it)
                            }
                            ?: throw Error("Form is marked invalid but no reason is given. status = $status")

                    singleLineButtonText = viewState.submitButton.text
                    singleLineButton.setOnClickListener(ReviewOrderTextClickListener(this, reason))
                }
                is ReviewOrderStatus.Loading -> {
                    contentVisible = false
                }
                is ReviewOrderStatus.NoCardSelected -> {
                    singleLineButton.setText(R.string.levelup_order_ahead_review_order_select_card_button_text)
                    singleLineButton.setOnClickListener(SelectPaymentCardClickListener(this))
                }
                is ReviewOrderStatus.NoCard -> {
                    singleLineButton.setText(R.string.levelup_order_ahead_add_card_to_checkout)
                    singleLineButton.setOnClickListener(AddPaymentCardClickListener(this))
                }
                is ReviewOrderStatus.Error -> {
                    // The dialog's message falls back to the string resource, and when both are
                    // null the dialog shows only its title.
                    binding.levelupFragmentContent.visibility = View.GONE

                    // The dismiss listener runs however the dialog closes, including after either
                    // button is tapped.
                    AlertDialog.Builder(this)
                            .setTitle(status.title)
                            .setMessage(status.message ?: status.messageRes?.let {
                                getString(it)
                            })
                            .setPositiveButton(R.string.levelup_generic_abort, ReviewOrderClickListener(this))
                            .setNegativeButton(R.string.levelup_order_ahead_error_clear_cart_message, ReviewOrderClickListener(this))
                            .setOnDismissListener(DismissErrorListener(this))
                            .show()
                }
                is ReviewOrderStatus.Valid -> {
                    singleLineButtonText = viewState.submitButton.text
                    singleLineButton.setOnClickListener(ReviewOrderPayClickListener(this, viewState))
                }
            }

            // The progress indicator is shown only when the content is hidden. For example,
            // Loading sets the progress to VISIBLE and the button and list to GONE, and every
            // other status gives the reverse.
            binding.progress.progress.visibility = if (contentVisible) View.GONE else View.VISIBLE
            singleLineButton.visibility = if (contentVisible) View.VISIBLE else View.GONE
            recyclerView.visibility = if (contentVisible) View.VISIBLE else View.GONE
        }
    }
}
