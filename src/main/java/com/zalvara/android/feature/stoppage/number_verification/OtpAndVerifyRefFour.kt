/*
 * Wraps the activity's getOtpAndVerify as a no-argument function reference.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpAndVerifyRefFour(activity: NumberVerificationStoppageActivity): () -> Unit =
    activity::getOtpAndVerify
