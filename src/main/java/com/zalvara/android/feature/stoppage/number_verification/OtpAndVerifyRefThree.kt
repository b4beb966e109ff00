/*
 * Returns a function that runs getOtpAndVerify on the given activity.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpAndVerifyRefThree(activity: NumberVerificationStoppageActivity): () -> Unit =
    activity::getOtpAndVerify
