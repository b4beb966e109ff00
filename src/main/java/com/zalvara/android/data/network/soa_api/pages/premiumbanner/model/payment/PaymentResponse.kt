package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to placing an order: the order's id and status, and the form data a
 * gateway needs to collect the payment.
 */
data class PaymentResponse(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("status_code")
        val statusCode: Int = 0,
        @SerializedName("order_id")
        val orderId: String = "",
        @SerializedName("form_data")
        val formData: String? = null,
        @SerializedName("error")
        val error: Error? = null
    )

    /** Why the order was refused (a bad UPI address, a declined mode ...). */
    data class Error(
        @SerializedName("error_msg")
        val errorMsg: String? = null,
        @SerializedName("description")
        val description: String? = null
    )
}
