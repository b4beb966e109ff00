/*
 * Decides whether a phone-verification step may be shown. Every evaluation first requires a stored
 * mobile flag equal to "N" in any case, an enabled PHONE_VERIFICATION view config, and a male PA
 * status other than COMPLETE; failing any of these gives Denied. Requests that pass then get a
 * rule per kind, and the once-per-session flag lives in this instance until logout clears it.
 */
package app.viewconfig.gate

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.view_config.ViewConfigType
import viewconfigstatus.GetViewConfigStatus
import viewconfigstatus.ViewConfigStatusRequest
import viewconfigstatus.ViewConfigStatusResult

class PhoneVerificationGate(
    private val oldPref: PreferenceUtil,
    private val preferenceHelper: IPreferenceHelper,
    private val getViewConfigStatus: GetViewConfigStatus,
) : ViewConfigGate {

    private var consumed = false

    override fun evaluate(requestDTO: GateRequest): GateResult {
        // Checked before the request kind, so a failed base check never uses up the
        // once-per-session allowance.
        if (!shouldShowPhoneVerification()) return Denied

        // Example: status CAN_SHOW_COUNTER passes the COMPLETE check, so ShowCounterRequest is
        // allowed; any other non-COMPLETE status denies it, while BasicRequest is still allowed.
        return when (requestDTO) {
            is OncePerSessionRequest -> if (consumeOnce()) Allowed else Denied
            is ShowCounterRequest -> if (isMaleCounterShown()) Allowed else Denied
            else -> Allowed
        }
    }

    private fun consumeOnce(): Boolean {
        if (consumed) return false
        consumed = true
        return true
    }

    private fun isPhoneVerificationEnabled(): Boolean {
        return getViewConfigStatus.execute(
            ViewConfigStatusRequest(
                viewConfigType = ViewConfigType.PHONE_VERIFICATION,
            ),
        ) == ViewConfigStatusResult(true)
    }

    private fun isMobileNotVerified(): Boolean {
        return oldPref.getPreference("is_mobile_varified") != null &&
            "N".equals(oldPref.getPreference("is_mobile_varified"), ignoreCase = true)
    }

    private fun shouldShowPhoneVerification(): Boolean {
        return isMobileNotVerified() && isPhoneVerificationEnabled() && isMalePaNotComplete()
    }

    private fun isMalePaNotComplete(): Boolean {
        return preferenceHelper.getMalePaStatus() != "COMPLETE"
    }

    private fun isMaleCounterShown(): Boolean {
        return preferenceHelper.getMalePaStatus() == "CAN_SHOW_COUNTER"
    }

    override fun logout() {
        consumed = false
    }
}
