package onboarding

/** What the swipe demo screen tells its view model. */
sealed class OnboardingIntent {
    /** The demo screen is up. */
    object Started : OnboardingIntent()

    /** The coach animation played to its end. */
    object Completed : OnboardingIntent()
}
