package feature.alnelix

/**
 * Super-connect limits and the sender/receiver switches (AlneLixUseCaseImpl). The second group
 * is the form the screens and RelationshipModel call, answered from the first.
 */
interface AlneLixUseCase {
    /** Premium daily limit. */
    fun getLimit(): Int
    /** Free daily limit. */
    fun getCurrentCount(): Int
    fun isConfigEnabled(): Boolean
    fun isSenderEligible(): Boolean
    fun isOnBoardingEligible(): Boolean
    fun claimOnBoarding(): Boolean
    /** True while some super connects remain. */
    fun hasSentAny(): Boolean
    fun recordSent()
    fun isReceiverEligible(): Boolean

    fun isSenderEnabled(): Boolean = isSenderEligible()
    fun isReceiverEnabled(): Boolean = isReceiverEligible()

    /** A super connect can be sent: sender side on and one left. */
    fun canAlneLix(): Boolean = isSenderEligible() && hasSentAny()
    fun markAlneLixSent() = recordSent()

    fun freeAlneLixLimit(): Int = getCurrentCount()
    fun remainingSuperConnects(): Int = getLimit()
    fun hasPremiumLimit(): Boolean = getLimit() > 0

    /** Received super connects are shown (tags, filters, pending count). */
    fun isEnabled(): Boolean = isReceiverEligible()
    fun isAlneLixEnabled(): Boolean = isReceiverEligible()

    /** Both sides on: super connects are marked in every inbox. */
    fun isEnabledForAll(): Boolean = isSenderEligible() && isReceiverEligible()
    fun isEnabledForSentInbox(): Boolean = isSenderEligible()
    fun isEnabledForSentAndAccepted(): Boolean = isSenderEligible()
}
