/*
 * Exposes OTP screen state as LiveData and starts send or verify actions.
 */
package app.otp

import androidx.lifecycle.LiveData

interface ForgotOtpViewModel {
    fun getState(): LiveData<OtpState>
    fun isValidInput(input: String): Boolean
    fun verifyOtp(otp: String)
    fun sendOtp(input: String)
}
