/*
 * Password-entry dialog state; passwordError defaults to an empty string and loading to false.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailEnterPasswordState(
    val passwordError: String? = "",
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.GET_PASSWORD
) : EmailDialogState(loading, viewState)
