package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

/**
 * Declared in the same order as the pages in FenteRioRealTimeEventDetailsAdapter, which shows
 * future events first and completed events second.
 */
enum class FenteRioListingTabs{
    UPCOMING,
    COMPLETED
}
