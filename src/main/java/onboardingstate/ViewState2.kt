/*
 * The single screen state: the items to render, the video now shown and whether that video should
 * start playing.
 */
package onboardingstate

import app.fenterio.delegates.FenteRioItem
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData

sealed class ViewState2 {

    data class LoadData(
        val items: List<FenteRioItem>,
        val onboardingVideoData: OnboardingVideoData,
        val shouldPlayVideo: Boolean
    ) : ViewState2()
}
