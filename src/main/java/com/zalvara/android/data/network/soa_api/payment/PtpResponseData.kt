package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * An order that a sales advisor placed for the member (pay-to-proceed): the plan, its price with
 * the discount given either as an amount ([amount]) or as a percentage ([perc]), the add-ons, the
 * total, the advisor, and when the offer expires (yyyyMMddHHmmss).
 */
data class PtpResponseData(
    @SerializedName("record_id") val record_id: Long? = null,
    @SerializedName("product_code") val product_code: String? = null,
    @SerializedName("discount_code") val discount_code: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("product_tenure") val product_tenure: Int = 0,
    @SerializedName("product_amount") val product_amount: Int = 0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("perc") val perc: Perc? = null,
    @SerializedName("addons") val addons: List<Addon?>? = null,
    @SerializedName("total_save") val total_save: Int = 0,
    @SerializedName("total_amount") val total_amount: Int = 0,
    @SerializedName("advisor_name") val advisor_name: String? = null,
    @SerializedName("advisor_number") val advisor_number: String? = null,
    @SerializedName("expiry_timestamp") val expiryTimestamp: Long? = null,
) {
    /** A discount given as an amount, possibly with an additional discount on top. */
    data class Amount(
        @SerializedName("original_amount") val original_amount: Int = 0,
        @SerializedName("original_discount") val original_discount: Int = 0,
        @SerializedName("original_discount_total") val original_discount_total: Int = 0,
        @SerializedName("discount_perc") val discount_perc: Boolean = false,
        @SerializedName("additional_perc") val additional_perc: Int = 0,
        @SerializedName("additional_discount") val additional_discount: Int = 0,
    )

    /** A discount given as a percentage, possibly with an additional percentage on top. */
    data class Perc(
        @SerializedName("original_amount") val original_amount: Int = 0,
        @SerializedName("original_perc") val original_perc: Int = 0,
        @SerializedName("original_perc_amount") val original_perc_amount: Int = 0,
        @SerializedName("original_discount_amount") val original_discount_amount: Int = 0,
        @SerializedName("additional_discount_perc") val additional_discount_perc: Boolean = false,
        @SerializedName("additional_perc") val additional_perc: Int = 0,
        @SerializedName("additional_perc_amount") val additional_perc_amount: Int = 0,
    )

    /** An add-on in the order. */
    data class Addon(
        @SerializedName("description") val description: String? = null,
        @SerializedName("amount") val amount: Int = 0,
    )
}
