package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/** What opened a live event stoppage: BUTTON is a tap on the event's button. */
enum class Source {
    BUTTON
}
