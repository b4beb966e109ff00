/*
 * Holds one payment mode decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * to properties through SerialName.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, category, type and mode have no defaults, so decoding fails if any is absent; each other key
 * may be omitted and then becomes null or false.
 */
@Serializable
data class ModeOfPaymentApiResponse(
    val id: Int,
    val category: Category,
    val type: String,
    val mode: Mode,
    @SerialName("checkout_id") val checkoutId: String? = null,
    @SerialName("juspay_payment") val juspayPayment: Boolean = false,
    @SerialName("checkout_payment") val checkoutPayment: Boolean = false,
    @SerialName("auto_subscription_details") val autoRenewalDetails: FenvoVoDetails? = null,
    @SerialName("paytm_cashback_offer") val paytmCashbackOffers: CashbackOffers? = null,
    @SerialName("special_message") val specialMessage: String? = null,
    @SerialName("mandate_support_vpa") val supportedMandateVpaHandles: List<String>? = null
)
