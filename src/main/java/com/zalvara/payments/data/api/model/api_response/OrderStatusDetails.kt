/*
 * Serializable order entry with one required field, read from the JSON key basic.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusDetails(
    val basic: Basic
)
