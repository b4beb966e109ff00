/*
 * Requests an OTP whose type is delete_profile unless the caller passes another type.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

data class SendOTPRequest(
    val type: String = "delete_profile",
)
