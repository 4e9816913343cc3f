/*
 * Reacts to each review-order event from the activity's view model by wiring up state observers,
 * opening the cart, or showing an error dialog. ShowPayment and ShowAddCard attach the view-state
 * and order-state observers, then hand any pending message to the view model as a ShowMessage
 * action. ShowCart gets a CartNavigation through Koin and passes every screen from its provider to
 * the router. ShowError opens a dialog whose two buttons both use ReviewOrderClickListener, which
 * picks its action from the button that was pressed.
 */
package app.revieworder

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.navigation.CartNavigation
import app.revieworder.event.ReviewOrderEvent
import app.util.network.errors.getErrorModelOrNull
import com.saxbyscoffee.android.app.R
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity
import org.koin.android.ext.android.get
import org.koin.core.parameter.DefinitionParameters

class ReviewOrderObserver(val activity: ReviewOrderActivity) : Observer<ReviewOrderEvent> {

    override fun onChanged(event: ReviewOrderEvent) {
        when (event) {
            ReviewOrderEvent.ShowPayment,
            ReviewOrderEvent.ShowAddCard -> {
                activity.apply {
                    // Each ShowPayment or ShowAddCard event observes with a new pair of observers;
                    // they equal the pair already observing, which LiveData then keeps alone.
                    viewModel.viewState.observe(this, ViewStateObserver(this))
                    viewModel.orderState.observe(this, OrderStateObserver(this))

                    // The pending message is cleared once it has been sent, so a later ShowPayment
                    // or ShowAddCard event does not show the same message again.
                    activity.pendingMessage?.let { message ->
                        viewModel.onAction(ReviewOrderAction.ShowMessage(message))
                        activity.pendingMessage = null
                    }
                }
            }
            ReviewOrderEvent.ShowCart -> {
                val cartNavigation = activity.get<CartNavigation> { ComponentLookup(0, activity).invoke() as DefinitionParameters }
                // The spread operator turns the provider's list of screens into the router's
                // varargs.
                cartNavigation.router.navigateTo(*cartNavigation.screenProvider.screens().toTypedArray())
            }
            is ReviewOrderEvent.ShowError -> {
                activity.apply {
                    val error = event.error
                    // A null error model or an empty message leads to the generic error string
                    // below.
                    val errorMessage = error.getErrorModelOrNull()?.message
                    val binding = this

                    // The dialog is not cancelable, so it can only be closed through its retry or
                    // clear-cart button.
                    AlertDialog.Builder(this)
                            .setMessage(
                            if (errorMessage.isNullOrEmpty()) {
                                getString(R.string.levelup_pending_address_error_generic)
                            } else {
                                getString(R.string.levelup_pending_address_error_with_message_format,
                                        errorMessage)
                            }
                    )
                            .setPositiveButton(R.string.levelup_order_ahead_error_clear_cart_retry, ReviewOrderClickListener(binding))
                            .setNegativeButton(R.string.levelup_order_ahead_error_clear_cart_message, ReviewOrderClickListener(binding))
                            .setCancelable(false)
                            .show()
                }
            }
        }
    }
}
