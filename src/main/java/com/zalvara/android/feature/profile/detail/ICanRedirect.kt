package com.zalvara.android.feature.profile.detail

/**
 * A host of the redirection screen: [onConfirm] when the member is to be redirected, [onDismiss]
 * when the member stays and the host goes on as usual.
 */
interface ICanRedirect {
    fun onConfirm()

    fun onDismiss()
}
