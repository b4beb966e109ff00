/*
 * Actions handled by OnboardingViewModel.onAction; its single subclass carries the onboarding data
 * used to build the list.
 */
package live.onboarding

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData

sealed class OnboardingAction {
    data class AddOnboardingDetail(val onboardingDetail: FenteRioOnboardingData) : OnboardingAction()
}
