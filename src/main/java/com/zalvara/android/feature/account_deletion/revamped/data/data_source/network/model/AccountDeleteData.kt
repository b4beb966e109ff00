/*
 * Carries the deletion reason, sub-reason, remarks and OTP, and subReason is written under the
 * JSON key sub_reason.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

import com.google.gson.annotations.SerializedName

data class AccountDeleteData(
    val reason: String,
    @SerializedName("sub_reason") val subReason: String,
    val remarks: String,
    val otp: String,
)
