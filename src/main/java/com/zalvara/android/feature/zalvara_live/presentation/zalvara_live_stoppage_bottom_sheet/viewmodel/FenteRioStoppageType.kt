package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/**
 * Which live event stoppage is shown: FYI (the event is coming up) or JoinNow (it is live).
 */
enum class FenteRioStoppageType {
    FYI,
    JoinNow
}
