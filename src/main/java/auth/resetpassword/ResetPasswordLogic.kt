/*
 * Declares the password match and validity checks and the reset request, which returns its outcome
 * as a Resource.
 */
package auth.resetpassword

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ResetPasswordLogic {
    fun passwordsMatch(password: String, confirmPassword: String): Boolean
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
    fun isPasswordValid(password: String): Boolean
}
