/*
 * Implements PreOtpLogic by forwarding each call unchanged. Input checks go to the email
 * validator, the mobile validator and the input-type detector, and guest-token and OTP requests go
 * to the repository. It holds no state and adds no threading, so sendOtp blocks its caller for as
 * long as the repository call takes.
 */
package forgotpassword

import javax.inject.Inject
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import email.dialog.EmailValidator

class ForgotPasswordPreOtpLogic @Inject constructor(
    private val repo: PreOtpRepo,
    private val emailValidator: EmailValidator,
    private val mobileNoValidator: MobileNoValidator,
    private val detectInputType: InputTypeDetector
) : PreOtpLogic {

    override fun isAlphabeticInput(input: String): Boolean {
        return detectInputType.isAlphabetic(input)
    }

    override fun validateMobile(mobile: String): Boolean {
        return mobileNoValidator.isValidMobile(mobile)
    }

    override fun getGuestToken() {
        repo.getGuestToken()
    }

    override fun validateEmail(email: String): Boolean {
        return emailValidator.isValidEmail(email)
    }

    override fun sendOtp(input: String): Resource<SendOtpResponseWithData> {
        return repo.sendOtp(input)
    }
}
