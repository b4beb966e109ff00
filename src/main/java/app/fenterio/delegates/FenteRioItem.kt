package app.fenterio.delegates

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData

/**
 * The rows of the live event's waiting screen, in the order the onboarding view model lists them:
 * description, videos, button, matches. The id tells the rows apart for the list's diff.
 */
sealed class FenteRioItem {
    abstract val id: String

    data class DescriptionItem(val title: String, val description: String) : FenteRioItem() {
        override val id: String get() = "description"
    }

    data class VideoItem(val videos: List<OnboardingVideoData>) : FenteRioItem() {
        override val id: String get() = "videos"
    }

    object ButtonItem : FenteRioItem() {
        override val id: String get() = "button"
    }

    object MatchesItem : FenteRioItem() {
        override val id: String get() = "matches"
    }
}
