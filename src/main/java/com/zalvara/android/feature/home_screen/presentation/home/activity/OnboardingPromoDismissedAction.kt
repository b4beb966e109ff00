package com.zalvara.android.feature.home_screen.presentation.home.activity

import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks

internal class OnboardingPromoDismissedAction(
    private val delegate: HomeActivityDelegate,
) : () -> Unit {
    /**
     * The pending flag is cleared first, then the dismissal is tracked as a resurface check.
     */
    override fun invoke() {
        delegate.setOnboardingPending(false)
        delegate.trackResurfaceCheck(EnumResurfaceOnboardingChecks.ONDECK_PROMO_DISMISSED)
    }
}
