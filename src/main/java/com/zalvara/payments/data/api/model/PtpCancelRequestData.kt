/*
 * Carries the id and reason of a Ptp cancel request, serialized by Gson.
 */
package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

data class PtpCancelRequestData(
    @SerializedName("id")
    val id : String,

    @SerializedName("reason")
    val reason : String
)
