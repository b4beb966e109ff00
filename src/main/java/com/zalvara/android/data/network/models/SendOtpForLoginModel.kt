package com.zalvara.android.data.network.models

/**
 * The answer to an OTP request (the account deletion's POST /api/otp/{memberlogin}/send): whether the
 * OTP was sent, and the text that tells the member where it went.
 */
data class SendOtpForLoginModel(
    val is_sent: Boolean? = null,
    val text_message: String? = null,
)
