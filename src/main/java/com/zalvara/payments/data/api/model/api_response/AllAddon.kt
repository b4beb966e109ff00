/*
 * Decodes one installment breakdown from snake_case JSON through kotlinx.serialization; all four
 * amounts are required whole Int values with no defaults.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllAddon(
    @SerialName("principal_amount")
    val principalAmount: Int,
    @SerialName("total_emi")
    val totalEmi: Int,
    @SerialName("per_month_emi")
    val perMonthEmi: Int,
    @SerialName("interest")
    val interest: Int
)
