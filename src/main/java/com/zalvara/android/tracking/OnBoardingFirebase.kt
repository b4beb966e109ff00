package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class OnBoardingFirebase {
    onboarding_interest_new_connects_sent,
    onboarding_interest_new_skipped,
    onboarding_interest_new_viewed
}
