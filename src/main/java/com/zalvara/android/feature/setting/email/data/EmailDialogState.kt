/*
 * Sealed base for every dialog state; each subtype supplies its ViewState and loading flag.
 */
package com.zalvara.android.feature.setting.email.data

sealed class EmailDialogState(open val loading: Boolean = false, open val viewState: ViewState)
