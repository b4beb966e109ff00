/*
 * One-shot results the onboarding view model posts for the screen to handle.
 */
package onboardingstate

sealed class OnboardingEffect {

    object ShowNextScreen : OnboardingEffect()

    data class UpdateMatchesCount(
        val count: Int
    ) : OnboardingEffect()

    object Finish : OnboardingEffect()
}
