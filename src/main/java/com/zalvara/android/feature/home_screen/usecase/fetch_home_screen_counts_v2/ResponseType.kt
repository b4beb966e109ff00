package com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2

/**
 * Outcome of fetching the home screen counts: fetched, refused because the session is no longer
 * valid (HTTP 401), or failed otherwise.
 */
enum class ResponseType {
    Success,
    Unauthorized,
    Error
}
