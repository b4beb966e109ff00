package com.zalvara.android.feature.app_rating

/**
 * Controls which triggers evaluateReasons considers.
 */
enum class AppRatingTriggerAccess {
    Enabled, // All triggers
    Disabled, // No triggers
    EnabledAcceptOnly, // Only accept sent and accept received
    EnabledInterestOnly // Only connect sent
}
