package com.zalvara.android.feature.stoppage.number_verification

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched when the clickable part of the text is tapped.
internal fun OtpVerifyCoroutine(
    activity: NumberVerificationStoppageActivity
): suspend CoroutineScope.() -> Unit = {
    activity.handleClickablePartClick()
}
