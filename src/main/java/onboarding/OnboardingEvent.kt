package onboarding

/** One-off steps of the swipe demo. */
sealed class OnboardingEvent

/** The cards are in place: play the coach animation. */
object StartCoach : OnboardingEvent()

/** The demo is over: the stack takes over. */
object Finished : OnboardingEvent()
