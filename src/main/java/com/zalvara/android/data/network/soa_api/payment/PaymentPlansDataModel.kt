package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName
import com.zalvara.payments.data.api.model.api_response.Top_header

/**
 * The plans page's answer (api/pages/getpayment/{memberlogin}), as Gson reads it: the plans, the
 * offer header and the page's colours. Property names are the JSON keys unless @SerializedName says.
 */
data class PaymentPlansDataModel(val data: PaymentPlansData)

/**
 * The page's body. statusCode 303 with ptp_applicable set sends the member to the pay-to-stay page.
 */
data class PaymentPlansData(
    val top_header: Top_header,
    val top_header_text: String?,
    val current_time: Long,
    val currency: String,
    val layer_color: String,
    val fgimage: String?,
    val refund_tooltip: String?,
    @SerializedName("ptp_applicable") val isPtpApplicable: Boolean,
    @SerializedName("status_code") val statusCode: Int,
    val premium_memberships: List<Premium_memberships>?,
    val personalised_memberships: List<Premium_memberships>?
)
