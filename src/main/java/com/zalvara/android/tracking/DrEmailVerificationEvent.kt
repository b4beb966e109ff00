package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class DrEmailVerificationEvent {
    dr_email_verification_cta,
    dr_email_verification_initialize,
    dr_email_verification_seen
}
