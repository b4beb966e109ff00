package onboarding

import app.icons.ProfileImage

/** The swipe demo's content. */
sealed class OnboardingState {
    /** Nothing to show yet. */
    object Idle : OnboardingState()

    /** The demo cards: the first profile on the front card, the second behind it. */
    data class Loaded(val profiles: List<ProfileItem>) : OnboardingState()
}

/** One demo card's profile. */
data class ProfileItem(val profileImage: ProfileImage?)
