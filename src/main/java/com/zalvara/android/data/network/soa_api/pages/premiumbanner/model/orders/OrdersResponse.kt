package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders

import com.google.gson.annotations.SerializedName

/**
 * The member's orders that the orders API found for the query (an order id and the statuses
 * asked for); the first is the order asked about.
 */
data class OrdersResponse(
    @SerializedName("orders") val orders: List<Order> = emptyList()
) {
    /** One order; [basic] holds its state. */
    data class Order(
        @SerializedName("basic") val basic: Basic = Basic()
    )

    /** The order's status, e.g. "Activated", "Cancelled" or "Order Cancelled". */
    data class Basic(
        @SerializedName("status") val status: String = ""
    )
}
