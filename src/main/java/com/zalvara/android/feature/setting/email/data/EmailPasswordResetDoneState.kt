/*
 * Dialog state that shows the reset-link message for emailId, with loading fixed to false.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailPasswordResetDoneState(
    val emailId: String,
    override val viewState: ViewState = ViewState.RESET_LINK_MESSAGE
) : EmailDialogState(false, viewState)
