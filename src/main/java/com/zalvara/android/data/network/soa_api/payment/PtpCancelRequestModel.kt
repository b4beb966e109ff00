package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * The body of a pay-to-proceed cancellation: the order to cancel and why.
 */
data class PtpCancelRequestModel(
    @SerializedName("record") val record: PtpCancelRequestData
)

/**
 * The advisor's order (its record id) and the member's reason for cancelling it.
 */
data class PtpCancelRequestData(
    @SerializedName("record_id") val recordId: String,
    @SerializedName("reason") val reason: String
)
