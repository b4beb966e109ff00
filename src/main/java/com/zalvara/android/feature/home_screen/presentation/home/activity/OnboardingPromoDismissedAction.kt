package com.zalvara.android.feature.home_screen.presentation.home.activity

import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks

internal class OnboardingPromoDismissedAction(
    private val delegate: HomeActivityDelegate,
) : () -> Unit {
    /**
     * The promo-shown flag is cleared first, then the dismissal is sent as a resurface check.
     */
    override fun invoke() {
        delegate.promoPageShown = false
        delegate.setOnboardingCheck(EnumResurfaceOnboardingChecks.ONDECK_PROMO_DISMISSED)
    }
}
