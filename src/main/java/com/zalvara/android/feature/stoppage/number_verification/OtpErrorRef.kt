/*
 * Binds the activity's otpError handler as a no-argument function value.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpErrorRef(activity: NumberVerificationStoppageActivity): () -> Unit =
    activity::otpError
