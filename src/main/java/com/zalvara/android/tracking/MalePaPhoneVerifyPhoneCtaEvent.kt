package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class MalePaPhoneVerifyPhoneCtaEvent {
    male_pa_phone_verify_cta_connection_counter_footer,
    male_pa_phone_verify_cta_default,
    male_pa_phone_verify_cta_phone_verification_gamification_layer
}
