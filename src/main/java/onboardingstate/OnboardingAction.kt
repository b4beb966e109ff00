/*
 * Inputs accepted by OnboardingViewModel.handleAction: loading the video list, choosing a video,
 * pressing next, a new matches count and dismissing the coachmark.
 */
package onboardingstate

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData

sealed class OnboardingAction {

    data class LoadWaitingData(
        val onboardingVideoData: List<OnboardingVideoData>
    ) : OnboardingAction()

    data class OnVideoSelected(
        val onboardingVideoData: OnboardingVideoData
    ) : OnboardingAction()

    object NextClicked : OnboardingAction()

    data class OnMatchesCountUpdate(
        val matchesCount: Int
    ) : OnboardingAction()

    object CoachmarkDismissed : OnboardingAction()
}
