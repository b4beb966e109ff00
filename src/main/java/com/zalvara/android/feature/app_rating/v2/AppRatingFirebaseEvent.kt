/*
 * Declares five constants naming the steps of the app rating flow.
 */
package com.zalvara.android.feature.app_rating.v2

enum class AppRatingFirebaseEvent {
    WelcomeScreen,
    SatisfiedScreen,
    NotSatisfiedScreen,
    RateNow,
    SubmittedFeedback;
}
