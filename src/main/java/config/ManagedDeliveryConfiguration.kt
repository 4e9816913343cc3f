package config

import com.meldelia.levelup.core.model.ixletra.OrderConveyance

/**
 * Which orders a courier delivers for the merchant, and the API's delivery replayer to follow
 * instead of each order's own status (0 for none).
 */
class ManagedDeliveryConfiguration(
    @JvmField val orderType: OrderConveyance.FulfillmentType = OrderConveyance.FulfillmentType.DELIVERY,
    @JvmField val replayerId: Long = 0
)
