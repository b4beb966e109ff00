/*
 * Implements the OTP contract by delegating. Input validity comes from the injected detector's
 * alphabetic check. Sending and verifying go straight to the repository, and its Resource is
 * returned unchanged.
 */
package app.otp

import javax.inject.Inject
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import forgotpassword.InputTypeDetector

class ForgotOtpLogicImpl @Inject constructor(
    private val repo: ForgotPasswordOtpRepository,
    private val detectInputType: InputTypeDetector
) : ForgotOtpLogic {

    override fun isValidInput(input: String): Boolean {
        // Returns true only when the detector judges the input alphabetic; no other check is made
        // here.
        return detectInputType.isAlphabetic(input)
    }

    /**
     * Passes the call straight to the repository, which returns the retry's result after a token
     * refresh.
     */
    override fun verifyOtp(otp: String): Resource<VerifyOtpResponse> {
        return repo.verifyOtp(otp)
    }

    override fun sendOtp(input: String): Resource<SendOtpResponseWithData> {
        return repo.sendOtp(input)
    }
}
