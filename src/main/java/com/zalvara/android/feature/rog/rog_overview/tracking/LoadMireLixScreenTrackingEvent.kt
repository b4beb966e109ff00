package com.zalvara.android.feature.rog.rog_overview.tracking

/**
 * Values passed to the tracker from this loading screen.
 */
enum class LoadMireLixScreenTrackingEvent {

    // ROG Overview is loading
    ROG_OVERVIEW_LOADING_SCREEN_SHOWN,

    // User clicks on retry button
    ROG_OVERVIEW_LOADING_RETRY_CLICKED,

    // User clicks on system back button
    ROG_OVERVIEW_LOADING_SYSTEM_BACK_CLICKED
}
