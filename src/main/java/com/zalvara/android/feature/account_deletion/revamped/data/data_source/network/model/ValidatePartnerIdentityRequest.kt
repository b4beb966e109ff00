/*
 * Gson request body with the partner's email and mobile, both defaulting to empty, plus a required
 * description.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

import com.google.gson.annotations.SerializedName

data class ValidatePartnerIdentityRequest(
    @SerializedName("partner_email") val partnerEmail: String = "",
    @SerializedName("partner_mobile") val partnerMobile: String = "",
    val description: String
)
