package com.zalvara.android.data.number_verification

/**
 * A request to send a verification PIN to (or to change the member's contact to) a mobile number:
 * the dial code ("+91"), the PIN when one was entered ("" when sending), the number and the
 * country name.
 */
data class RequestDataModel(
    val countryCode: String?,
    val pin: String?,
    val mobileNumber: String?,
    val country: String?,
)
