package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class IdVerificationSuccessEvent {
    id_verification_success_shown,
    id_verification_success_continue,
}
