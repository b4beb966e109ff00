/*
 * Performs the forgot-password OTP calls synchronously against the API and builds headers from
 * stored preferences. verifyOtp sends the code together with the token that sendOtp stores in
 * preferences. On a 401 or 403, either call fetches a new guest token, rebuilds the header and
 * retries the API once. Every other outcome maps to a Resource success, or to an error carrying
 * the API message.
 */
package app.otp

import javax.inject.Inject
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.BaseErrorLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo
import com.evvitix.helpers.arch.Status
import passwordreset.ForgotPasswordApi

class ForgotPasswordOtpRepositoryImpl @Inject constructor(
    private val forgotPasswordApi: ForgotPasswordApi,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepo
) : BaseErrorLabelResolver(errorLabelRepo), ForgotPasswordOtpRepository {

    override fun verifyOtp(otp: String): Resource<VerifyOtpResponse> {
        val map = mapOf(
            "otp" to otp,
            "token" to preferenceHelper.verifyOtpToken
        )
        // Built from preferences now; the retry rebuilds it after getGuestToken stores a new guest
        // token, so the new token can be picked up.
        val header = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        val response = forgotPasswordApi.verifyOtp(map, header)
        // On 401 or 403 the guest token is refreshed and the call is retried once here.
        // The caller gets the retry's result.
        return if (response.errorModel?.status == 401 || response.errorModel?.status == 403) {
            // Passing false keeps getGuestToken from calling verifyOtp itself, so the retry below
            // is the only repeat.
            getGuestToken(shouldVerifyOtp = false, otp = otp)
            // This retry calls the API directly, so a second 401 or 403 becomes an error Resource
            // and not another refresh.
            val retried = forgotPasswordApi.verifyOtp(map, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
            if (retried.status == Status.SUCCESS)
                Resource.success(retried.data)
            else
                Resource.error(retried.errorModel?.message)
        } else {
            if (response.status == Status.SUCCESS)
                Resource.success(response.data)
            else
                Resource.error(response.errorModel?.message)
        }
    }

    override fun sendOtp(input: String): Resource<SendOtpResponseWithData> {
        // retry is always sent as the string true, whether or not this is the first request.
        val map = mapOf(
            "username" to input,
            "retry" to "true"
        )
        val header = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        val response = forgotPasswordApi.sendOtp(map, header)
        // The token is saved before the status check below, so a successful first call stores it
        // even though it returns through the else branch.
        if (response.status == Status.SUCCESS) {
            preferenceHelper.verifyOtpToken = response.data?.data?.token
        }
        return if (response.errorModel?.status == 401 || response.errorModel?.status == 403) {
            getGuestToken(shouldSendOtp = false, input = input)
            val retried = forgotPasswordApi.sendOtp(map, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
            if (retried.status == Status.SUCCESS) {
                preferenceHelper.verifyOtpToken = retried.data?.data?.token
                Resource.success(retried.data)
            } else
                Resource.error(retried.errorModel?.message)
        } else {
            if (response.status == Status.SUCCESS)
                Resource.success(response.data)
            else {
                Resource.error(response.errorModel?.message)
            }
        }
    }

    override fun getGuestToken(
        shouldVerifyOtp: Boolean,
        otp: String,
        shouldSendOtp: Boolean,
        input: String
    ) {
        val header = BaseAPI.getHeaderForGuestToken()
        val response = forgotPasswordApi.guestToken(header)
        if (response.status == Status.UNSUCCESSFUL) {
            // On UNSUCCESSFUL, the short code is resolved through getError, and its message and
            // header replace those on the error model.
            val errorLabel = response.errorModel?.message_shortcode?.let { getError(it) }
            response.errorModel = response.errorModel?.copy(
                message = errorLabel?.message,
                header = errorLabel?.header
            )
        }
        if (response.status == Status.SUCCESS) {
            // Stores the new access token, which is null if the body lacks it.
            preferenceHelper.guestToken = response.data?.data?.accessToken
            // A retry that hits 401 or 403 again refreshes the guest token and retries only once
            // more.
            if (shouldVerifyOtp)
                verifyOtp(otp)
            if (shouldSendOtp)
                sendOtp(input)
        }
    }
}
