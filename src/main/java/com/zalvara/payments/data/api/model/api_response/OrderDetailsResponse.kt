/*
 * Holds a serializable list of order status entries, read from the JSON key orders.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsResponse(
    val orders:List<OrderStatusDetails>
)
