package common.order

import com.meldelia.levelup.core.model.ixletra.CompletedOrder
import com.meldelia.levelup.core.model.ixletra.OrderConveyance

object OrderTypeMatcher {
    /** Whether the order is fulfilled the given way. */
    @JvmStatic
    fun matches(order: CompletedOrder, type: OrderConveyance.FulfillmentType): Boolean =
        order.conveyance.fulfillmentType == type
}
