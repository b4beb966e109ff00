/*
 * Answers feature questions by combining two experiment buckets with stored config flags and daily
 * counts; each side is on only when its bucket is B and its config flag agrees.
 */
package feature.alnelix

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import alnelix.AlneLixLimits
import alnelix.AlneLixStorage
import javax.inject.Inject

class AlneLixUseCaseImpl @Inject constructor(
    private val countRepo: AlneLixLimits,
    private val configsRepo: AlneLixStorage,
    private val onBoardingUseCase: AlneLixOnBoarding,
    private val senderSideExperiment: ExperimentBucket,
    private val receiverSideExperiment: ExperimentBucket,
) : AlneLixUseCase {
    private val isReceiverSideEnabled: Boolean
        get() = ExperimentBucket.B == receiverSideExperiment

    private val isSenderSideEnabled: Boolean
        get() = ExperimentBucket.B == senderSideExperiment

    override fun getLimit(): Int = countRepo.getPremiumDailyLimit()
    override fun getCurrentCount(): Int = countRepo.getFreeDailyLimit()
    /**
     * Reports enabled only while the exhausted-animation flag is unset.
     */
    override fun isConfigEnabled(): Boolean = !configsRepo.isExhaustedAnimationPending()
    override fun isSenderEligible(): Boolean {
        return isSenderSideEnabled && configsRepo.isSenderSideEnabled()
    }

    override fun isOnBoardingEligible(): Boolean {
        return onBoardingUseCase.isOnBoardingDone()
    }

    /**
     * Test and set: the first call while the flag is unset sets it and returns true, later calls
     * return false until it is cleared.
     */
    override fun claimOnBoarding(): Boolean {
         return if (!configsRepo.isExhaustedAnimationPending()) {
             configsRepo.setExhaustedAnimationPending(true)
             true
        } else false
    }

    /**
     * True while the remaining count is positive, e.g. 1 remaining gives true, 0 gives false.
     */
    override fun hasSentAny(): Boolean = countRepo.getRemainingCount() > 0
    override fun recordSent() = countRepo.consumeOne()

    override fun isReceiverEligible(): Boolean {
        return isReceiverSideEnabled && configsRepo.isReceiverSideEnabled()
    }
}
