package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pay-to-proceed offer (api/pages/ptp/{memberlogin}): the plan an advisor set aside for the
 * member, its price and when the offer ends. Keys as the answer names them.
 */
@Serializable
data class PTPResponse(
    @SerialName("record_id") val recordId: Long,
    @SerialName("product_code") val productCode: String,
    @SerialName("discount_code") val discountCode: String,
    val currency: String,
    @SerialName("total_amount") val totalAmount: Int,
    @SerialName("advisor_name") val advisorName: String,
    @SerialName("advisor_number") val advisorNumber: String,
    @SerialName("expiry_timestamp") val expiryTimestamp: Long
)
