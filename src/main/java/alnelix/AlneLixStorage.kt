package alnelix

import com.zalvara.android.data.network.models.AlneLix

/**
 * Stored feature flags and tooltip state; the use counters are kept by AlneLixLimits.
 */
interface AlneLixStorage {
    fun getToolTipState(): Int
    fun isSenderSideEnabled(): Boolean
    fun isReceiverSideEnabled(): Boolean
    fun disableOnboarding()
    fun saveAlneLix(alneLix: AlneLix)
    fun isExhaustedAnimationPending(): Boolean
    fun shouldShowOnboarding(): Boolean
    fun setExhaustedAnimationPending(pending: Boolean)

}
