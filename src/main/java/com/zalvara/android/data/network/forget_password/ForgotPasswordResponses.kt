package com.zalvara.android.data.network.forget_password

/**
 * The forgot-password endpoints' answers, as the server wraps them in {"data": {...}}.
 */

/** An OTP was sent: the server's [SendOtpData.message], the masked [SendOtpData.mobile] and the token the next calls send. */
data class SendOtpResponseWithData(val data: SendOtpData)

data class SendOtpData(
    val message: String? = null,
    val mobile: String? = null,
    val token: String? = null,
)

/** The OTP matched: the token stays valid for the reset. */
data class VerifyOtpResponse(val data: VerifyOtpData?)

data class VerifyOtpData(val verified: Boolean = false, val token: String? = null)

/** A token for the screens before sign-in. */
data class GuestTokenResponse(val data: GuestTokenData?)

data class GuestTokenData(val accessToken: String? = null)

/** The reset's outcome: status "password-changed" when the new password was set. */
data class ResetPasswordResponse(val data: ResetPasswordData?)

data class ResetPasswordData(val status: String? = null, val message: String? = null)
