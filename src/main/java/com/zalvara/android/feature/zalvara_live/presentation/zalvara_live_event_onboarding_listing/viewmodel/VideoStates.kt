package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel

/**
 * Where the member is with an onboarding video: not started, just completed (its tick plays once),
 * or completed before (the tick shows as done).
 */
enum class VideoStates {
    NOT_STARTED,
    COMPLETED,
    ALREADY_COMPLETED,
}
