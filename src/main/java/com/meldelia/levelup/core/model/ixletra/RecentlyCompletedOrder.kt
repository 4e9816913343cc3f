package com.meldelia.levelup.core.model.ixletra

import java.util.concurrent.TimeUnit

/** An order that was completed on this device, as the home feed's recent-order card shows it; times in epoch ms. */
data class RecentlyCompletedOrder(
    val orderNumber: String = "",
    val orderUrl: String = "",
    val readyTime: Long = 0,
    val merchantName: String? = null,
    val locationTitle: String? = null,
    val locationSubtitle: String? = null,
    val isManagedDeliveryOrder: Boolean = false,
    val estimatedDropoffAt: Long? = null,
    val fulfillmentType: OrderConveyance.FulfillmentType = OrderConveyance.FulfillmentType.PICKUP,
    val timeZone: String? = null
) {
    /**
     * Kotlin's default-argument constructor as Java callers write it out: the mask's bits name the
     * arguments left at their defaults, among them the four after the location subtitle, which this
     * record doesn't keep.
     */
    constructor(
        orderNumber: String?, orderUrl: String, readyTime: Long, merchantName: String?, locationTitle: String?,
        locationSubtitle: String?, defaultedFirst: Any?, defaultedSecond: Any?, defaultedThird: Any?, defaultedFlag: Boolean,
        isManagedDeliveryOrder: Boolean, estimatedDropoffAt: Long?, fulfillmentType: OrderConveyance.FulfillmentType?,
        timeZone: String?, mask: Int, marker: Any?
    ) : this(orderNumber.orEmpty(), orderUrl, readyTime, merchantName, locationTitle, locationSubtitle, isManagedDeliveryOrder,
        estimatedDropoffAt, fulfillmentType ?: OrderConveyance.FulfillmentType.PICKUP, timeZone)

    /** Ready (or dropped off) within the last hour, or still to come. */
    fun isRecent(): Boolean =
        System.currentTimeMillis() - (estimatedDropoffAt ?: readyTime) < TimeUnit.HOURS.toMillis(1)
}
