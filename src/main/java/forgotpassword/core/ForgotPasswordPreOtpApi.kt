/*
 * Each call is passed straight to ForgotPasswordApi, and its Resource is returned unchanged.
 */
package forgotpassword.core

import com.zalvara.android.data.network.forget_password.GuestTokenResponse
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import passwordreset.ForgotPasswordApi

/** The first forgot-password screen's calls: send the OTP, and a guest token. */
class ForgotPasswordPreOtpApi(private val api: ForgotPasswordApi) {

    /**
     * body and headers reach the API as given; nothing is added here.
     */
    fun sendOtp(body: Map<String, String>, headers: Map<String, String>): Resource<SendOtpResponseWithData> =
        api.sendOtp(body, headers)

    /**
     * The Resource's data type is nullable, so it may carry no token.
     */
    fun fetchGuestToken(headers: Map<String, String>): Resource<GuestTokenResponse?> = api.guestToken(headers)
}
