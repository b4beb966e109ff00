package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * The answer to a pay-to-proceed cancellation: how many orders it cancelled and the server's
 * message.
 */
data class CancelPtpResponse(
    @SerializedName("affected_rows") val affectedRows: Int = 0,
    @SerializedName("message") val message: String? = null
)
