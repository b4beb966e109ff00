/*
 * State model tagged CALL_ROG_ERROR whose defaults start not loading, with an empty title and both
 * the OTP resend area and phone privacy settings visible.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

data class CallRogErrorState(
        override var loading: Boolean = false,
        override var titleText: String? = "",
        override var otpResendArea: Boolean = true,
        override var phonePrivacySettingsVisible: Boolean = true
) : NumberVerificationState(StateModelType.CALL_ROG_ERROR)
