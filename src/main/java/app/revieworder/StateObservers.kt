package app.revieworder

import androidx.lifecycle.Observer
import app.checkout.review.items.ConveyanceSection
import app.checkout.review.items.ErrorSection
import app.checkout.review.items.LoadingPlaceholderSection
import app.checkout.review.items.SpecialInstructionsSection
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity

// Observers of one activity are equal, so observing again with a new one adds nothing.

/** Renders each view state on the activity. */
data class ViewStateObserver(val activity: ReviewOrderActivity) : Observer<ReviewOrderViewState> {
    override fun onChanged(value: ReviewOrderViewState) = ViewStateRenderer(value, this).invoke()
}

/** Lists the sections of each order state in the activity's list. */
data class OrderStateObserver(val activity: ReviewOrderActivity) : Observer<OrderState> {
    override fun onChanged(value: OrderState) {
        val cart = value.cart
        val order = cart?.order
        val sections = listOfNotNull(
            LoadingPlaceholderSection(value.loading, order),
            cart?.let { ConveyanceSection(it) },
            ErrorSection(order?.errors.orEmpty()),
            SpecialInstructionsSection(value.configuration, value.fields, value.user, order),
        )
        activity.adapter.items.clear()
        sections.forEach { activity.adapter.items.addAll(it.buildItems()) }
        activity.adapter.notifyDataSetChanged()
    }
}
