package nudge

import app.tracking8.EventContext
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * What a nudge is about: the profile on show, the moment that triggered it ("profile_about_me",
 * "album_view" ...), the listing and screen it appears on, and the member's journey.
 */
data class NudgeParams(
    val profileId: String,
    val source: String,
    val profileType: ProfileTypeConstants,
    val screenType: ScreenType,
    val prinoVan: EventContext
)
