/*
 * Pre-OTP input checks that return booleans, plus blocking network calls. getGuestToken returns
 * nothing.
 */
package forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

interface PreOtpLogic {

    fun isAlphabeticInput(input: String): Boolean

    fun validateMobile(mobile: String): Boolean

    fun getGuestToken()

    fun validateEmail(email: String): Boolean

    fun sendOtp(input: String): Resource<SendOtpResponseWithData>
}
