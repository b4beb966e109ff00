/*
 * Each step, verifying and resending, has a loading, an error and a success case; the loading
 * cases carry a Boolean, so one state type can turn a loader on and off.
 */
package app.otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse

/** The forgot-password OTP screen's states: verifying the OTP and sending it again. */
sealed class OtpState {
    data class VerifyOtpLoading(val loading: Boolean) : OtpState()
    /**
     * Null when no message came with the failure.
     */
    data class VerifyOtpError(val errorMessage: String?) : OtpState()
    data class VerifyOtpSuccess(val verifyOtpResponse: VerifyOtpResponse) : OtpState()
    data class ResendOtpLoading(val loading: Boolean) : OtpState()
    data class ResendOtpError(val errorMessage: String?) : OtpState()
    data class ResendOtpSuccess(val sendOtpResponse: SendOtpResponseWithData) : OtpState()
}
