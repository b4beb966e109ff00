/*
 * Blocking OTP send and guest-token fetch. By default, getGuestToken neither resends an OTP nor
 * needs the input.
 */
package forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

interface PreOtpRepo {

    fun sendOtp(input: String): Resource<SendOtpResponseWithData>

    fun getGuestToken(shouldCallOtp: Boolean = false, input: String = "")
}
