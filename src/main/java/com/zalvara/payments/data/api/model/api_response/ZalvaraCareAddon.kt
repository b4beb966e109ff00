/*
 * Serializable set of four whole-number amounts: principal, total EMI, per-month EMI and interest.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZalvaraCareAddon(
    @SerialName("principal_amount")
    val principalAmount: Int,
    @SerialName("total_emi")
    val totalEmi: Int,
    @SerialName("per_month_emi")
    val perMonthEmi: Int,
    @SerialName("interest")
    val interest: Int
)
