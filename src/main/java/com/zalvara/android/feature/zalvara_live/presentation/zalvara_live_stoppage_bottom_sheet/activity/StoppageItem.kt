package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/** The interrupting layers ("stoppages") the app records when it shows one. */
enum class StoppageItem {
    LOCAL_STOPPAGES,
    ZALVARA_LIVE_JOIN_NOW,
    ZALVARA_LIVE_FYI
}
