package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName

/**
 * The part of Juspay's payment result that the EMI card screen reads: the url the payment ended
 * on (the thank-you or the cancel url, with the order id or the error as query parameters).
 */
data class JusPayResponseDataModel(
    @SerializedName("url")
    val url: String? = null
)
