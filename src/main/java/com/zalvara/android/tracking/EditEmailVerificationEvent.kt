package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class EditEmailVerificationEvent {
    edit_email_verification_back_cta,
    edit_email_verification_initialize,
    edit_email_verification_update_cta
}
