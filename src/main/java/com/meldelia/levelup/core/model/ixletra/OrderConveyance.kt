package com.meldelia.levelup.core.model.ixletra

/** How an order reaches its customer. */
class OrderConveyance {
    enum class FulfillmentType { DELIVERY, PICKUP }
}
