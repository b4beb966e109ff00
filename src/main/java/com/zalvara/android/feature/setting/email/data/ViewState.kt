package com.zalvara.android.feature.setting.email.data

/**
 *
 *  All possible  state of the dialog
 *
 * */
enum class ViewState {
    /**
     * The name ends in a lowercase l, so references must use that exact spelling.
     */
    GET_EMAIl,
    GET_PASSWORD,
    RESET_LINK_MESSAGE,
    EMAIL_UPDATED_MESSAGE,
    DISMISS
}
