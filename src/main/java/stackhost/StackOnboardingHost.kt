package stackhost

/** The host of the swipe onboarding, told when the user has finished it. */
interface StackOnboardingHost {
    fun onOnboardingCompleted()
}
