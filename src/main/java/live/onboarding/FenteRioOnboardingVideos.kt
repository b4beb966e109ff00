/*
 * Bundles the numbered onboarding videos with a shared flow of video-visited signals.
 */
package live.onboarding

import app.adapter.DisplayableItem
import kotlinx.coroutines.flow.SharedFlow

data class FenteRioOnboardingVideos(
    val videos: List<OnboardingVideoDataItem>,
    val isVideoCompleted: SharedFlow<Boolean>
) : DisplayableItem
