/*
 * Describes the state after the code is accepted, tagged VERIFY_OTP_SUCCESS. Loading is off, the
 * resend area and privacy settings are shown by default, and both later-action flags are off.
 * Hand-written toString, equals and hashCode cover all six constructor properties, so instances
 * with equal values compare equal.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

class VerifyOtpSuccessState(
    override val loading: Boolean = false,
    override var titleText: String? = "",
    override var otpResendArea: Boolean =  true,
    override var phonePrivacySettingsVisible: Boolean =  true,
    override var noteAndIllDoThisLaterVisible: Boolean =  false,
    override var illDoThisLaterVisible: Boolean =  false
) : NumberVerificationState(StateModelType.VERIFY_OTP_SUCCESS) {
    override fun toString(): String {
        return "VerifyOtpSuccessState(loading=$loading, titleText=$titleText, otpResendArea=$otpResendArea, " +
                "phonePrivacySettingsVisible=$phonePrivacySettingsVisible, noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                "illDoThisLaterVisible=$illDoThisLaterVisible)"
    }

    /**
     * An empty title and a null title are unequal here, and the var flags mean equality can change
     * if a field is reassigned after comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpSuccessState) return false

        if (loading != other.loading) return false
        if (titleText != other.titleText) return false
        if (otpResendArea != other.otpResendArea) return false
        if (phonePrivacySettingsVisible != other.phonePrivacySettingsVisible) return false
        if (noteAndIllDoThisLaterVisible != other.noteAndIllDoThisLaterVisible) return false
        if (illDoThisLaterVisible != other.illDoThisLaterVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // With defaults the fold runs 0, 0, 1, 32, 992, 30752, since only otpResendArea and
        // phonePrivacySettingsVisible contribute 1 and the empty title hashes to 0.
        var result = if (loading) 1 else 0
        result = 31 * result + (titleText?.hashCode() ?: 0)
        result = 31 * result + (if (otpResendArea) 1 else 0)
        result = 31 * result + (if (phonePrivacySettingsVisible) 1 else 0)
        result = 31 * result + (if (noteAndIllDoThisLaterVisible) 1 else 0)
        result = 31 * result + (if (illDoThisLaterVisible) 1 else 0)
        return result
    }
}
