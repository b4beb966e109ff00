/*
 * Implements both checks locally and passes the reset request straight to the repository, adding
 * no handling of its own.
 */
package auth.resetpassword

import javax.inject.Inject
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource

class ResetPasswordLogicImpl @Inject constructor(private val repo: ResetPasswordRepo) : ResetPasswordLogic {
    override fun passwordsMatch(password: String, confirmPassword: String): Boolean {
        return (password == confirmPassword)
    }

    override fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> {
        return repo.resetPassword(otp, password)
    }

    override fun isPasswordValid(password: String): Boolean {
        // Only length is checked, so "abcd" passes and "abc" fails.
        return password.length >= 4
    }
}
