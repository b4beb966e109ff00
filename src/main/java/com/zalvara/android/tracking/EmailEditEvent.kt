package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class EmailEditEvent {
    email_edit_already_verified,
    email_edit_fail,
    email_edit_sucess
}
