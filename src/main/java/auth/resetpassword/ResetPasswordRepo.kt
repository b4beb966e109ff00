/*
 * Abstracts the network call that submits an OTP and a new password, returning a Resource.
 */
package auth.resetpassword

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ResetPasswordRepo {
    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse>
}
