package com.zalvara.android.data.payment

import com.google.gson.annotations.SerializedName

/**
 * The pay-later eligibility answer: one entry per asked mode of payment, with whether the member
 * may use it for the cart's amount.
 */
data class CheckEligibilityResponse(
    @SerializedName("data")
    val data: List<Eligibility>? = null
) {
    data class Eligibility(
        @SerializedName("mop_id")
        val mop_id: Int? = null,
        @SerializedName("is_eligible")
        val is_eligible: Boolean? = null
    )
}
