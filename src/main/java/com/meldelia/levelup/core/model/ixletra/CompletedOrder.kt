package com.meldelia.levelup.core.model.ixletra

/** An order the API has accepted: where and how it is fulfilled, and when it will be ready (ISO 8601). */
class CompletedOrder(
    val orderNumber: String? = null,
    val readyAt: String? = null,
    val merchantName: String? = null,
    val locationTitle: String? = null,
    val locationSubtitle: String? = null,
    val locationId: Long = 0,
    val conveyance: OrderConveyance = OrderConveyance(),
    val deliveryStatusUrl: String? = null,
)
