package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The EMI details answer (GET /api/pages/emidetails/{memberlogin}): its body and status code. It
 * travels between the EMI screens as an intent extra.
 */
data class EMIDetailsModels(
    @SerializedName("data")
    val data: EMIData? = null,
    @SerializedName("status")
    val status: Int = 0
) : Serializable
