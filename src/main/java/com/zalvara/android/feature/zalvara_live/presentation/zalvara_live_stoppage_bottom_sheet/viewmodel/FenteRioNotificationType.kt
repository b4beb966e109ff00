package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/** The local notification to post when the app stops while a stoppage was left unanswered. */
enum class FenteRioNotificationType {
    FYI,
    JoinNow
}
