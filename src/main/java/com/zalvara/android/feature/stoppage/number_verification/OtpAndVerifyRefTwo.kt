/*
 * Binds getOtpAndVerify on the passed activity into a plain function value.
 */
package com.zalvara.android.feature.stoppage.number_verification

internal fun OtpAndVerifyRefTwo(activity: NumberVerificationStoppageActivity): () -> Unit =
    activity::getOtpAndVerify
