/*
 * Decides which verification prompt to show by pairing the first switched-on dock entry in the
 * stored view config with its feature flag. The key is read from preferences once, when the object
 * is built, so later changes to the view config are not seen by this instance.
 * getVerificationStatus passes the key to resolveStatus, which checks the matching flag.
 */
package verification.status

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.ViewConfigType
import app.emailverification.DockShown
import app.emailverification.EmailVerificationDock
import digitalid.DigitalIdVerificationEnabled
import digitalid.DigitalIdVerificationFlag
import javax.inject.Inject

class VerificationResolver @Inject constructor(
    appPreferenceHelper: IPreferenceHelper,
    private val emailVerificationFlag: EmailVerificationDock,
    private val digitalIdVerificationFlag: DigitalIdVerificationFlag,
) {

    // Only the first call resolves a status; every later call returns InactiveStatus
    private var resolved = false

    // First view config key that is switched on
    private val activeKey: String? = appPreferenceHelper
        .getViewConfig()
        .dock
        .filterValues { it }
        .keys
        .firstOrNull()

    fun getVerificationStatus(): VerificationStatus {
        // Example: if the only true dock entry is the email key and the flag returns DockShown,
        // the first call yields EmailActiveStatus.
        val status = when (!resolved && activeKey != null) {
            true -> resolveStatus(activeKey)
            else -> InactiveStatus
        }
        resolved = true
        return status
    }

    /**
     * A key that matches neither view config value, or whose flag is off, gives InactiveStatus;
     * later dock keys are never tried, even when their own flag is on.
     */
    private fun resolveStatus(viewConfigKey: String): VerificationStatus = when (viewConfigKey) {
        ViewConfigType.DIGITALID_VERIFICATION.value ->
            if (digitalIdVerificationFlag() == DigitalIdVerificationEnabled)
                DigitalIdActiveStatus
            else
                InactiveStatus

        ViewConfigType.EMAIL_VERIFICATION.value ->
            if (emailVerificationFlag() == DockShown)
                EmailActiveStatus
            else
                InactiveStatus

        else -> InactiveStatus
    }
}
