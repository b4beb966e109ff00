/*
 * Row data for one onboarding video; the view model numbers index from one and expands only the
 * first video, while isExpanded and videoPlayStatus stay mutable.
 */
package live.onboarding

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.VideoStates

data class OnboardingVideoDataItem(
    val index: Int,
    val videoTitle: String,
    val thumbnail: String,
    val videoURL: String,
    val horizontalThumbnail: String = "",
    var isExpanded: Boolean = false,
    var videoPlayStatus: VideoStates = VideoStates.NOT_STARTED
)
