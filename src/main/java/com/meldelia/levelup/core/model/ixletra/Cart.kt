package com.meldelia.levelup.core.model.ixletra

/** A cart as the API gives it: how and where it is fulfilled, its items, and the order it makes. */
class Cart(
    val id: Long = 0,
    val configuration: CartConfiguration = CartConfiguration(),
    val items: List<CartItem>? = null,
    val order: ViewableOrder? = null,
)

/** How a cart is fulfilled: picked up at its location or delivered to an address. */
class CartConfiguration @JvmOverloads constructor(
    val fulfillmentType: OrderConveyance.FulfillmentType? = null,
    val cartLocation: CartAddress? = null,
    val cartDeliveryAddress: CartAddress? = null,
    val orderCompletionUrl: String? = null,
)

/** A place, summed up as one line. */
class CartAddress(val addressSummary: String? = null)

class CartItem(val name: String? = null, val quantity: Int = 0)
