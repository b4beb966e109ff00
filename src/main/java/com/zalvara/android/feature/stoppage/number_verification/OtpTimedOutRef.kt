/*
 * Binds the activity's otpTimedOut handler as a no-argument function value.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpTimedOutRef(activity: NumberVerificationStoppageActivity): () -> Unit =
    activity::otpTimedOut
