/*
 * Terminal dialog state that closes the dialog; it is never loading and defaults to finished.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailDialogDismissState(
    val finished: Boolean = true,
    override val viewState: ViewState = ViewState.DISMISS
) : EmailDialogState(false, viewState)
