package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class EmailConfirmEvent {
    email_confirm_fail,
    email_confirm_sucess
}
