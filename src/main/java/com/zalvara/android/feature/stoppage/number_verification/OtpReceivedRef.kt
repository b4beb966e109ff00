/*
 * Binds the activity's otpReceived so that callers can pass it a string.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpReceivedRef(activity: NumberVerificationStoppageActivity): (String) -> Unit =
    activity::otpReceived
