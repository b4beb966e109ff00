/*
 * Maps a JSON order result with kotlinx.serialization. The status text, status code and order id
 * must be present. The error, url and form_data fields fall back to null when the payload leaves
 * them out.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetails(
    @SerialName("status") val status: String,
    @SerialName("status_code") val statusCode: Int,
    @SerialName("error") val errorDetails: Error? = null,
    @SerialName("order_id") val orderId: String,
    @SerialName("url") val url: String? = null,
    @SerialName("form_data") val formData: String? = null
){
    /**
     * When an error object is present, it must carry both error_msg and description, because
     * neither field has a default.
     */
    @Serializable
    data class Error(
        @SerialName("error_msg") val errorMessage: String,
        @SerialName("description") val description: String
    )
}
