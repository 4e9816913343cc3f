package com.meldelia.levelup.core.model.ixletra

/** How an order reaches its customer. */
class OrderConveyance(val fulfillmentType: FulfillmentType = FulfillmentType.PICKUP) {
    enum class FulfillmentType { DELIVERY, PICKUP }
}
