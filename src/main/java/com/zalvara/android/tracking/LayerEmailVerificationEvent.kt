package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class LayerEmailVerificationEvent {
    layer_email_verification_close_cta,
    layer_email_verification_confirm_cta,
    layer_email_verification_edit_cta,
    layer_email_verification_open
}
