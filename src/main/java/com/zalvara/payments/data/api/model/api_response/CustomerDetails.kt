/*
 * Customer name, IP, city and mobile decoded from JSON; all four are required.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

@Serializable
data class CustomerDetails(
    val name: String,
    val ip: String,
    val city: String,
    val mobile: String,
)
