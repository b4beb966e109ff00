/*
 * Dialog state for the email-updated message; it carries no data and is never loading.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailUpdateCompleteState(
    override val viewState: ViewState = ViewState.EMAIL_UPDATED_MESSAGE
) : EmailDialogState(false, viewState)
