package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class EmailInputValidityEvent {
    email_input_validity_fail_blank,
    email_input_validity_fail_pattern,
    email_input_validity_sucess
}
