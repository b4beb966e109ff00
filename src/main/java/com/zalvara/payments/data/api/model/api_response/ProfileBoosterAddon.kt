package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The EMI breakdown when the profile booster addon is in the cart.
 */
@Serializable
data class ProfileBoosterAddon(
    @SerialName("principal_amount")
    val principalAmount: Int,
    @SerialName("total_emi")
    val totalEmi: Int,
    @SerialName("per_month_emi")
    val perMonthEmi: Int,
    @SerialName("interest")
    val interest: Int
)
