/*
 * Sends the forgot-password OTP request and fetches guest tokens through the API, keeping tokens
 * in the preference helper. Each attempt rebuilds its header from the preference helper, so a
 * retry uses whatever the guest-token refresh stored. A successful send stores the verify-OTP
 * token. A 401 or 403 causes one refresh and one resend. Other responses become error,
 * unsuccessful or success Resources.
 */
package forgotpassword

import javax.inject.Inject
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.BaseErrorLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo
import com.evvitix.helpers.arch.Status
import app.di6.AppExecutors
import forgotpassword.core.ForgotPasswordPreOtpApi

class ForgotPasswordRepoImpl @Inject constructor(
    private val forgotPasswordPreOtpApi: ForgotPasswordPreOtpApi,
    private val executor: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepo
) : BaseErrorLabelResolver(errorLabelRepo), PreOtpRepo {

    /**
     * The public entry point allows exactly one retry.
     */
    override fun sendOtp(input: String): Resource<SendOtpResponseWithData> = sendOtp(input, retry = true)

    private fun sendOtp(input: String, retry: Boolean): Resource<SendOtpResponseWithData> {
        val body = mapOf("username" to input)

        val header = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)

        val result = forgotPasswordPreOtpApi.sendOtp(body, header)

        if (result.status == Status.SUCCESS) {
            // A success without a token stores null.
            val token = result.data?.data?.token
            preferenceHelper.setVerifyOtpToken(token)
        }

        when {
            // On 401/403, fetch a new guest token and resend the request once; its result is
            // returned. A second 401/403 falls through to the error below.
            retry && (result.errorModel?.status == 401 || result.errorModel?.status == 403) -> {
                // Passing false stops the refresh from sending its own OTP, because the resend
                // happens here. The resend still goes out if the refresh fails, since nothing is
                // stored in that case.
                getGuestToken(false, input)
                return sendOtp(input, retry = false)
            }
            // This is checked before the short codes, so a 404 always yields the generic message,
            // even if it carries one of those codes.
            result.errorModel?.status == 404 -> {
                return Resource.error("Something went wrong!")
            }
            result.errorModel?.message_shortcode == "member_not_found_with_email"
                    || result.errorModel?.message_shortcode == "member_not_found_with_mobile"
                    || result.errorModel?.message_shortcode == "deactivated_member_email"
                    || result.errorModel?.message_shortcode == "deactivated_member_mobile" -> {
                // The whole error model is passed on, so the view model can read its message and
                // short code.
                return Resource.unsuccessful(result.errorModel)
            }
            result.status == Status.SUCCESS -> {
                return Resource.success(result.data)
            }
            else -> {
                // Any other outcome becomes an error with the server message, which may be null.
                // This includes a second 401 or 403.
                return Resource.error(result.errorModel?.message)
            }
        }
    }

    override fun getGuestToken(shouldCallOtp: Boolean, input: String) {
        val header = BaseAPI.getHeaderForGuestToken()

        val result = forgotPasswordPreOtpApi.fetchGuestToken(header)

        if (result.status == Status.SUCCESS) {
            val accessToken = result.data?.data?.accessToken
            preferenceHelper.setGuestToken(accessToken)
            // The resend's result is discarded. A 401 or 403 on it refreshes again with
            // shouldCallOtp set to false, so this cannot loop.
            if (shouldCallOtp) {
                sendOtp(input)
            }
        }
    }
}
