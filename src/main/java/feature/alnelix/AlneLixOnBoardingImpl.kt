/*
 * Derives onboarding and prompt state from daily limits, stored configs and a saved tooltip date.
 */
package feature.alnelix

import alnelix.DateProvider2
import alnelix.AlneLixLimits
import alnelix.AlneLixRepository
import alnelix.AlneLixStorage
import javax.inject.Inject

class AlneLixOnBoardingImpl @Inject constructor(
    private val countRepo: AlneLixLimits,
    private val onBoardingRepo: AlneLixRepository,
    private val dayProvider: DateProvider2,
    private val configsRepo: AlneLixStorage,
) : AlneLixOnBoarding {
    /**
     * True while nothing is consumed today, e.g. limit 5 with 5 remaining; 4 remaining gives
     * false.
     */
    private fun isSameDay(): Boolean = countRepo.getRemainingCount() == countRepo.getDailyLimit()
    override fun getCount(): Int = configsRepo.getToolTipState()
    override suspend fun awaitOnBoarding() {
        onBoardingRepo.refresh()
    }

    override fun getPendingPrompt(): AlneLixState? {
        // No prompt once anything is consumed or while onboarding should still show.
        if (configsRepo.shouldShowOnboarding() || !isSameDay()) return null
        // Saving today's date in markShown suppresses the prompt for the rest of that day.
        if (onBoardingRepo.getReplenishTooltipDate() == dayProvider.getCurrentDate()) return null
        return AlneLixState.Prompt(countRepo.getDailyLimit())
    }

    override fun markShown() {
        onBoardingRepo.saveReplenishTooltipDate(
            dayProvider.getCurrentDate()
        )
        configsRepo.disableOnboarding()
    }

    override fun isOnBoardingDone(): Boolean {
        // Needs an unconsumed day and the onboarding flag still set.
        return isSameDay() && configsRepo.shouldShowOnboarding()
    }

    override fun isDismissed(): Boolean = !onBoardingRepo.canShowReplenishTooltip()

    override fun dismiss() = onBoardingRepo.disableReplenishTooltip()
}
