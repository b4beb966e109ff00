package feature.alnelix

/**
 * What the onboarding has to show next; Prompt tells the member their daily limit was refilled.
 */
sealed class AlneLixState {
    data class Prompt(val dailyLimit: Int) : AlneLixState()
}
