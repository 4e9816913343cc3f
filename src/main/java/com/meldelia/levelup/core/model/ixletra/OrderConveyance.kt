package com.meldelia.levelup.core.model.ixletra

import com.google.gson.annotations.SerializedName

/** How an order reaches its customer. */
class OrderConveyance {
    enum class FulfillmentType {
        @SerializedName("delivery") DELIVERY,
        @SerializedName("pickup") PICKUP,
    }
}
