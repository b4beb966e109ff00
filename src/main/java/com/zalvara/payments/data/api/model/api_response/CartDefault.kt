/*
 * Models four integer cart amounts decoded from snake_case JSON keys with kotlinx.serialization.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the four keys is missing.
 */
@Serializable
data class CartDefault(
    @SerialName("principal_amount")
    val principalAmount: Int,
    @SerialName("total_emi")
    val totalEmi: Int,
    @SerialName("per_month_emi")
    val perMonthEmi: Int,
    @SerialName("interest")
    val interest: Int
)
