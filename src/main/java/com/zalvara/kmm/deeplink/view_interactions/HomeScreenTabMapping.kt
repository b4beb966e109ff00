package com.zalvara.kmm.deeplink.view_interactions

/** The bottom tabs of the home screen that a deep link can select (toTabIndex gives the position). */
enum class HomeScreenTabMapping {
    MATCHES,
    CHAT
}
