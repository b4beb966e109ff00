package app.verification.repository

import kotlinx.serialization.json.JsonObject
import apiresult.ApiResult

/**
 * Phone number verification calls. Each returns the ApiResult of a JsonObject for the caller to unpack.
 */
interface OtpVerificationRepository {
    suspend fun sendOtp(
        mobileIsd: String,
        mobile: String,
        mobileCountry: String,
        captchaToken: String?,
        mobileVerified: Boolean
    ): ApiResult<JsonObject>
    /**
     * verifyOtp takes no country value, unlike the other two calls.
     */
    suspend fun verifyOtp(
        mobileIsd: String,
        mobile: String,
        pin: String,
    ): ApiResult<JsonObject>
    suspend fun updateContact(
        mobileIsd: String,
        mobile: String,
        mobileCountry: String,
    ): ApiResult<JsonObject>
}
