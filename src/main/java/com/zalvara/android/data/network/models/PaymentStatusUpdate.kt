package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to a Paytm gateway response: the page the payment ended on (its URL
 * carries the order id when the payment went through).
 */
data class PaymentStatusUpdate(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("url")
        val url: String? = null
    )
}
