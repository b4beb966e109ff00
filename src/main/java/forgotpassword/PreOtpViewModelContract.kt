/*
 * Screen-facing API. Actions report through getState's LiveData, except isAlphabeticInput, which
 * answers directly.
 */
package forgotpassword

import androidx.lifecycle.LiveData

interface PreOtpViewModelContract {

    fun getState(): LiveData<PreOtpState>

    fun isAlphabeticInput(input: String): Boolean

    fun validateMobile(mobile: String)

    fun getGuestToken()

    fun validateEmail(email: String)

    fun sendOtp(input: String)
}
