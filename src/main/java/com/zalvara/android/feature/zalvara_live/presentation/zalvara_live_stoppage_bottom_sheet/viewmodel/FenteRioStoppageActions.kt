package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

/** What the user did on a live-event stoppage; value is the name sent to the server. */
enum class FenteRioStoppageActions(val value: String) {
    STOPPAGE_SHOWN("stoppage_shown"),
    INTERESTED("interested"),
    NOT_INTERESTED("not_interested"),
    CLOSED("closed"),
    UPGRADE("upgrade")
}
