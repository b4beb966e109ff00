package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class MalePaPhoneVerifiedLayerEvent {
    male_pa_phone_verified_connection_available,
    male_pa_phone_verified_connection_not_available,
    male_pa_phone_verified_shown
}
