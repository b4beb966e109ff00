/*
 * Email-entry dialog state holding the typed email and its error; emailError defaults to empty and
 * email to null.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailUpdateEmailState(
    val emailError: String? = "",
    val email: String? = null,
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.GET_EMAIl
) : EmailDialogState(loading, viewState)
