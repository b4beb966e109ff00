/*
 * Submits the OTP, the new password and the stored verify token as a form, and maps the API
 * Resource to success or error. A 401 or 403 refreshes the guest token through fetchGuestToken and
 * retries once, returning the retry's result.
 */
package auth.resetpassword

import javax.inject.Inject
import com.zalvara.android.data.network.forget_password.GuestTokenResponse
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.BaseErrorLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo
import com.evvitix.helpers.arch.Status
import passwordreset.ForgotPasswordApi

class ResetPasswordRepoImpl @Inject constructor(
    private val forgotPasswordApi: ForgotPasswordApi,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepo
) : BaseErrorLabelResolver(errorLabelRepo), ResetPasswordRepo {
    /**
     * Set only while the retry runs, so a second 401 or 403 inside it falls through to the error
     * branches.
     */
    private var isRetryingReset = false

    override fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> {
        val formMap = mapOf(
            "password" to password,
            "otp" to otp,
            "token" to preferenceHelper.verifyOtpToken
        )
        val headerForForgotPasswordWithToken =
            BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        val resource: Resource<ResetPasswordResponse> =
            forgotPasswordApi.postResetPassword(formMap, headerForForgotPasswordWithToken)

        // On 401 or 403 the reset is retried once, synchronously, and the caller receives the
        // retried result.
        return if ((resource.errorModel?.status == 401 || resource.errorModel?.status == 403) && !isRetryingReset) {
            // Unauthorized: refresh the guest token and retry the reset
            isRetryingReset = true
            // fetchGuestToken is given false so it does not start its own reset, and the finally
            // clears the flag even if the retry throws.
            try {
                fetchGuestToken(false, otp, password)
                resetPassword(otp, password)
            } finally {
                isRetryingReset = false
            }
        } else if (resource.status == Status.SUCCESS && resource.data?.data?.status == "password-changed") {
            Resource.success(resource.data)
        } else if (resource.status == Status.SUCCESS) {
            Resource.error(
                resource.data?.data?.status
            )
        } else {
            Resource.error(
                resource.errorModel?.message
            )
        }
    }

    /**
     * Stores the new access token only on success and keeps the old one on failure. With
     * retryReset true it also reruns resetPassword, but that result is discarded.
     */
    fun fetchGuestToken(retryReset: Boolean, otp: String, password: String) {
        val guestToken: Resource<GuestTokenResponse?> =
            forgotPasswordApi.guestToken(BaseAPI.getHeaderForGuestToken())
        if (guestToken.status == Status.SUCCESS) {
            preferenceHelper.guestToken = guestToken.data?.data?.accessToken
            if (retryReset) {
                resetPassword(otp, password)
            }
        }
    }
}
