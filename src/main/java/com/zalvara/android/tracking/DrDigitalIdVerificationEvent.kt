package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class DrDigitalIdVerificationEvent {
    dr_id_verification_initialize,
    dr_id_verification_seen,
    dr_id_verification_select_id_cta
}
