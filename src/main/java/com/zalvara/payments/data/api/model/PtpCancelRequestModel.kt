/*
 * Wraps PtpCancelRequestData so that Gson nests it under a "data" JSON key.
 */
package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

data class PtpCancelRequestModel(
    @SerializedName("data")
    val data : PtpCancelRequestData
)
