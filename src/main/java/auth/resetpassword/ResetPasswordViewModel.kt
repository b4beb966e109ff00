/*
 * Exposes reset-password screen state as LiveData, plus the validation checks and a
 * fire-and-forget reset request.
 */
package auth.resetpassword

import androidx.lifecycle.LiveData

interface ResetPasswordViewModel {
    fun getState(): LiveData<ResetPasswordState>
    fun validatePasswordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String)
    fun isPasswordValid(password: String): Boolean
}
