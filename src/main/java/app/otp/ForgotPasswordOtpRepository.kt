/*
 * Defines blocking OTP network calls plus a guest-token refresh whose flags and defaults let it
 * re-run verify or send after it stores the new token.
 */
package app.otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ForgotPasswordOtpRepository {
    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>
    fun sendOtp(input: String): Resource<SendOtpResponseWithData>
    fun getGuestToken(shouldVerifyOtp: Boolean = false, otp: String = "", shouldSendOtp: Boolean = false,input: String = "")
}
