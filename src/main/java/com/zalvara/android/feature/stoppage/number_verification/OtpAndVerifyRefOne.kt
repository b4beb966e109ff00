/*
 * Exposes the activity's getOtpAndVerify method as a bound no-argument function.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpAndVerifyRefOne(activity: NumberVerificationStoppageActivity): () -> Unit =
    activity::getOtpAndVerify
