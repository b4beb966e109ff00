/*
 * Persists feature flags, onboarding and tooltip state, and an exhausted-animation flag in the
 * preference store. saveAlneLix copies the server model's flags and its minSwipeToUnlock value
 * into storage. It then clears the pending animation flag when the model still has uses remaining.
 * The other methods each read or set a single key, so values stay as last written until the next
 * saveAlneLix or setter call.
 */
package alnelix

import com.zalvara.android.data.network.models.AlneLix
import preferences.PreferenceStore
import javax.inject.Inject

class AlneLixStorageImpl @Inject constructor(private val localStorage : PreferenceStore) : AlneLixStorage {

    /**
     * A remaining of 0 or below leaves the flag as it is, so a pending exhausted animation
     * survives the save; 1 or more clears it.
     */
    private fun resetExhaustedAnimationIfNeeded(remaining: Int) {
        if (remaining > 0) setExhaustedAnimationPending(false)
    }

    companion object {
        private const val KEY_CAN_SHOW_ONBOARDING = "show_onboarding"
        private const val KEY_IS_RECEIVER_SIDE_ENABLED = "receiver_side_enabled"
        private const val KEY_IS_SENDER_SIDE_ENABLED = "sender_side_enabled"
        private const val KEY_TOOL_TIP_STATE = "show_tool_tip"
        private const val KEY_ANIMATE_EXHAUSTED_STATE = "animate_exhausted_state"
    }


    override fun getToolTipState(): Int {
        // Returns -1 when no tooltip state has been saved.
        return localStorage.getInt(KEY_TOOL_TIP_STATE) ?: -1
    }

    override fun isSenderSideEnabled(): Boolean {
        return localStorage.getBoolean(KEY_IS_SENDER_SIDE_ENABLED)
    }

    override fun isReceiverSideEnabled(): Boolean {
        return localStorage.getBoolean(KEY_IS_RECEIVER_SIDE_ENABLED)
    }

    override fun disableOnboarding() {
        localStorage.putBoolean(KEY_CAN_SHOW_ONBOARDING, false)
    }

    override fun saveAlneLix(alneLix: AlneLix) {
        localStorage.run {
            putBoolean(KEY_CAN_SHOW_ONBOARDING, alneLix.canShowOnboarding)
            putBoolean(KEY_IS_RECEIVER_SIDE_ENABLED, alneLix.receiverSideEnabled)
            putBoolean(KEY_IS_SENDER_SIDE_ENABLED, alneLix.senderSideEnabled)
            // The tooltip-state key holds minSwipeToUnlock, so getToolTipState returns that
            // number.
            putInt(KEY_TOOL_TIP_STATE, alneLix.minSwipeToUnlock)
        }
        resetExhaustedAnimationIfNeeded(
            remaining = alneLix.remaining,
        )
    }

    override fun isExhaustedAnimationPending(): Boolean {
        return localStorage.getBoolean(KEY_ANIMATE_EXHAUSTED_STATE)
    }

    override fun shouldShowOnboarding(): Boolean {
        return localStorage.getBoolean(KEY_CAN_SHOW_ONBOARDING)
    }


    override fun setExhaustedAnimationPending(pending: Boolean) {
        localStorage.putBoolean(KEY_ANIMATE_EXHAUSTED_STATE, pending)
    }

}
