package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * The pay-to-proceed page's answer; [data] is null when no order was placed for the member.
 */
data class PtpResponseModel(
    @SerializedName("data") val data: PtpResponseData? = null
)
