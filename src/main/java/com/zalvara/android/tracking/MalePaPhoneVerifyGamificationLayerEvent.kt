package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class MalePaPhoneVerifyGamificationLayerEvent {
    male_pa_phone_verification_closed,
    male_pa_phone_verification_do_this_later,
    male_pa_phone_verification_shown,
    male_pa_phone_verification_verify_now
}
