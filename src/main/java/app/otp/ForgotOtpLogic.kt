/*
 * Declares the contract for checking forgot-password input and for sending or verifying an OTP,
 * with each network result returned as a Resource.
 */
package app.otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ForgotOtpLogic {
    fun isValidInput(input: String): Boolean
    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>
    fun sendOtp(input: String): Resource<SendOtpResponseWithData>
}
