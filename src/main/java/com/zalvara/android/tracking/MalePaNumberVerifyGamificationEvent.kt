package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class MalePaNumberVerifyGamificationEvent {
    male_pa_number_verification_screen_closed,
    male_pa_number_verification_screen_edit_phone_number,
    male_pa_number_verification_screen_resend_cta,
    male_pa_number_verification_screen_shown,
    male_pa_number_verification_screen_verification_success,
    male_pa_number_verification_screen_verify_cta
}
