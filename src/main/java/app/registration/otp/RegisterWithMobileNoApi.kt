/*
 * Declares the two suspend calls for registering with a mobile number. One sends an OTP for a
 * phone number and the other verifies the entered OTP against a registration flow key, and each
 * returns an ApiResult.
 */
package app.registration.otp

import app.network.result.ApiResult
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.SubmitMobileNoNetworkResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.VerifyOTPNetworkResponse

interface RegisterWithMobileNoApi {
    suspend fun sendOtp(
        country: String,
        countryCode: String,
        mobileNumber: String,
        id: String,
    ): ApiResult<SubmitMobileNoNetworkResponse>
    suspend fun verifyOtp(otp: String, regFlowKey: String): ApiResult<VerifyOTPNetworkResponse>
}
