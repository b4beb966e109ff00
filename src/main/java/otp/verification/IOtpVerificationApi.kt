/*
 * Declares three calls for a member's contact details (update the contact, send an OTP and verify
 * an OTP). Each takes a member login and a request model and returns the server's JSON object
 * wrapped in an ApiResult.
 */
package otp.verification

import com.zalvara.kmm.members.number_verification.data.repository.network.model.SendOtpRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.UpdateContactRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import apiresult.ApiResult
import kotlinx.serialization.json.JsonObject

interface IOtpVerificationApi {

    suspend fun updateContact(memberLogin : String, updateContactRequestModel: UpdateContactRequestModel): ApiResult<JsonObject>

    suspend fun sendOtp(memberLogin: String, sendOtpRequestModel: SendOtpRequestModel): ApiResult<JsonObject>

    suspend fun verifyOtp(memberLogin: String, verifyOtpRequestModel: VerifyOtpRequestModel): ApiResult<JsonObject>
}
