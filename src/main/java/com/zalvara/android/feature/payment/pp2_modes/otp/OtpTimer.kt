package com.zalvara.android.feature.payment.pp2_modes.otp

/**
 * An event of the card OTP's countdown: [time] is the seconds left before the OTP can be resent.
 */
data class OtpTimer(val time: Long)
