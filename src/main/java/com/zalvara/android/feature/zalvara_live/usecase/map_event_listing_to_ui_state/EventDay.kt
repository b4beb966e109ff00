package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

/** The day a live event is on, as the stoppage and banner texts name it. */
enum class EventDay {
    TODAY,
    TOMORROW,
    OTHER
}
