/*
 * Contract for onboarding state, the pending replenish prompt, marking it shown and dismissing it.
 */
package feature.alnelix

interface AlneLixOnBoarding {
    fun getCount(): Int
    suspend fun awaitOnBoarding()
    fun getPendingPrompt(): AlneLixState?
    fun markShown()
    fun isOnBoardingDone(): Boolean
    fun isDismissed(): Boolean
    fun dismiss()
}
