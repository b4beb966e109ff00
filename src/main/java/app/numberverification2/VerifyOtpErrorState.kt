/*
 * Describes a failed code check, tagged VERIFY_OTP_ERROR, with loading off and all three
 * visibility flags off. Its error message and title default to empty strings. Hand-written equals
 * and hashCode give value semantics over the six constructor properties, and toString prints them
 * in the same order.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

class VerifyOtpErrorState(
    override val loading: Boolean = false,
    override val errorString: String? = "",
    override var titleText: String? = "",
    override var phonePrivacySettingsVisible: Boolean = false,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean =  false
) : NumberVerificationState(StateModelType.VERIFY_OTP_ERROR) {



    override fun toString(): String {
        return "VerifyOtpErrorState(loading=$loading, errorString=$errorString, titleText=$titleText, " +
                "phonePrivacySettingsVisible=$phonePrivacySettingsVisible, noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                "illDoThisLaterVisible=$illDoThisLaterVisible)"
    }

    /**
     * Because null and the empty string differ, a state built with a null errorString or titleText
     * does not equal one using the defaults.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpErrorState) return false

        if (loading != other.loading) return false
        if (errorString != other.errorString) return false
        if (titleText != other.titleText) return false
        if (phonePrivacySettingsVisible != other.phonePrivacySettingsVisible) return false
        if (noteAndIllDoThisLaterVisible != other.noteAndIllDoThisLaterVisible) return false
        if (illDoThisLaterVisible != other.illDoThisLaterVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts the fold from loading rather than 0; an all-default instance hashes to 0, since
        // loading is false, the hash of an empty string is 0, and every flag is false.
        var result = if (loading) 1 else 0
        result = 31 * result + (errorString?.hashCode() ?: 0)
        result = 31 * result + (titleText?.hashCode() ?: 0)
        result = 31 * result + (if (phonePrivacySettingsVisible) 1 else 0)
        result = 31 * result + (if (noteAndIllDoThisLaterVisible) 1 else 0)
        result = 31 * result + (if (illDoThisLaterVisible) 1 else 0)
        return result
    }
}
