/*
 * Marks the code check as in progress (VERIFY_OTP_LOADING), with loading defaulting to true and
 * both later-action flags off; equals, hashCode and toString cover just these three Booleans.
 */
package app.numberverification2

import com.zalvara.android.feature.number_verification.StateModelType

class VerifyOtpLoadingState(
    override val loading: Boolean = true,
    override var noteAndIllDoThisLaterVisible: Boolean = false,
    override var illDoThisLaterVisible: Boolean =  false
) : NumberVerificationState(StateModelType.VERIFY_OTP_LOADING) {


    override fun toString(): String {
        return "VerifyOtpLoadingState(loading=$loading, noteAndIllDoThisLaterVisible=$noteAndIllDoThisLaterVisible, " +
                "illDoThisLaterVisible=$illDoThisLaterVisible)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpLoadingState) return false

        if (loading != other.loading) return false
        if (noteAndIllDoThisLaterVisible != other.noteAndIllDoThisLaterVisible) return false
        if (illDoThisLaterVisible != other.illDoThisLaterVisible) return false

        return true
    }

    /**
     * Computes loading*961 + note*31 + later, so each of the eight flag combinations gets a
     * distinct hash; the defaults give 961.
     */
    override fun hashCode(): Int {
        var result = if (loading) 1 else 0
        result = 31 * result + (if (noteAndIllDoThisLaterVisible) 1 else 0)
        result = 31 * result + (if (illDoThisLaterVisible) 1 else 0)
        return result
    }
}
