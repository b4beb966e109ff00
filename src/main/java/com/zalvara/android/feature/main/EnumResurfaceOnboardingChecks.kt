package com.zalvara.android.feature.main

/**
 * The moments at which the home screen checks again whether a pending post-login onboarding
 * should be shown.
 */
enum class EnumResurfaceOnboardingChecks {
    FOR_DEEPLINK,
    AFTER_PROMO_PAGE,
    FOR_NO_PROMO_PAGE,
    AFTER_RETURNING_CHAT_NOTIFICATION,
    ONDECK_PROMO_DISMISSED,
    ONDECK_PROMO_NO_FOUND
}
