/*
 * Models what the screen shows: a loading flag, an error message that may be null, a successful
 * response, or the password-match result.
 */
package auth.resetpassword

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse

sealed class ResetPasswordState {
    data class Loading(val loading: Boolean) : ResetPasswordState()
    data class Error(val errorMessage : String?) : ResetPasswordState()
    data class Success(val resetPasswordResponse: ResetPasswordResponse) : ResetPasswordState()
    data class PasswordsMatching(val isValid: Boolean) : ResetPasswordState()
}
