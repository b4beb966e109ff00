/*
 * The states the view model publishes: a loading flag, three OTP outcomes (error message, success
 * response, or unsuccessful message with short code), and two validation results.
 */
package forgotpassword

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData

sealed class PreOtpState {
    data class Loading(val loading: Boolean) : PreOtpState()
    data class Error(val errorMessage: String?) : PreOtpState()
    data class Success(val sendOtpResponse: SendOtpResponseWithData) : PreOtpState()

    data class Unsuccessful(
        val errorMessage: String?,
        val errorShortCode: String?
    ) : PreOtpState()

    data class ValidEmail(val isValid: Boolean) : PreOtpState()
    data class ValidMobileNo(val isValid: Boolean) : PreOtpState()
}
