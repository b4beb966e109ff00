package com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking

/**
 * Where an event card was opened from. The string in value is what tracking reports.
 */
enum class FenteRioEventCardReferrer(val value: String) {
    MY_ZALVARA_WIDGET("my_zalvara_widget"),
    MULTI_EVENT_LISTING("multi_event_listing"),
    NOTIFICATION("notification");
}
