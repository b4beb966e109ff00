/*
 * Implements both OTP calls as Ktor POSTs to paths under the session's base URL. Each call first
 * fetches a guest token, then sends SOA headers carrying that token and a JSON body wrapped in a
 * "data" object. Transport failures become ApiException2. A 2xx body is decoded into the success
 * model, other statuses are decoded as AppServerError, and any decoding failure becomes ApiError
 * with the HTTP status. The two methods follow the same sequence and differ only in URL and body
 * fields.
 */
package app.registration.otp

import app.guest.GuestRepository
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import app.network.result.ApiError
import app.network.result.ApiException2
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.SubmitMobileNoNetworkResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.VerifyOTPNetworkResponse
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import member.session.MemberSessionData
import networkresult.toJsonElement
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement

internal class RegisterWithMobileNoApiImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val guestRepository: GuestRepository,
    private val apiDomains: MemberSessionData
) : RegisterWithMobileNoApi {

    override suspend fun sendOtp(
        country: String,
        countryCode: String,
        mobileNumber: String,
        id: String
    ): ApiResult<SubmitMobileNoNetworkResponse> {
        //get guest token
        val result = guestRepository.fetchGuestToken()
        // Only ApiSuccess yields a token. Any other result returns ApiError with code 0 and the
        // repository's message, and no request is sent.
        val guestToken = when (result) {
            is ApiSuccess<DataWrapper<GuestToken>> -> result.data.data.accessToken
            else -> {
                return ApiError(null, 0, message = result.message)
            }
        }
        // The path is appended straight to the base URL with no separator, so the base URL must
        // end with a slash.
        val url = apiDomains.getBaseUrl() + "api/otp/regwithmobile/send"
        // Headers come fresh from the factory on each call, with the guest token copied in as the
        // access token.
        val headers = soaHeaders().copy(accessToken = guestToken).toHeaders()
        try {
            // A new client is created from the provider for every request.
            val client = gateway.createClient()
            val response: HttpResponse = client.post {
                this.url(url)
                // The body has the shape {"data": {...}} with the fixed type "regwithmobile". The
                // caller's id, country, country code and number go inside it.
                val jsonElement: JsonElement = mapOf(
                    "data" to mapOf(
                        "country" to country,
                        "type" to "regwithmobile",
                        "id" to id,
                        "country_code" to countryCode,
                        "mobile" to mobileNumber
                    )
                ).toJsonElement()
                setBody(jsonElement)
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach {
                        append(it.key, it.value)
                    }
                }
            }
            // Status and body text are read inside the try, so failures while reading the body are
            // handled the same way as connection failures.
            NetworkResponseData(response.status.value, response.bodyAsText())
        } catch (e: Exception) {
            e.printStackTrace()

            val errorMsg =
                NetworkErrorMessages.messageFor(e)
            // Returning here leaves sendOtp, so the let block below runs only when a response was
            // actually received.
            return ApiException2(exception = e, message = errorMsg)
        }.let { responseData ->
            try {
                // Any status from 200 to 299 inclusive is treated as success, and a body that does
                // not decode as the success model falls through to the catch.
                if (responseData.code in 200..299) {
                    val response = json.decodeFromString<SubmitMobileNoNetworkResponse>(
                        responseData.body!!
                    )
                    return ApiSuccess(response, responseData.code)
                } else {
                    val appServerError = json.decodeFromString<AppServerError>(responseData.body!!)
                    // The user-facing message comes from the decoded server error. For example, a
                    // 400 response with error JSON yields ApiError with code 400 and that message.
                    return ApiError(null, responseData.code, appServerError, appServerError.error.message)
                }
            } catch (e: Exception) {
                // This catch handles a non-2xx body that is not AppServerError JSON, or a null
                // body. It keeps the HTTP status as the code and builds the message from the
                // exception.
                return ApiError(
                    null,
                    message = NetworkErrorMessages.messageFor(e),
                    code = responseData.code
                )
            }
        }
    }

    /**
     * Follows the same token, header and response-mapping steps as sendOtp.
     */
    override suspend fun verifyOtp(otp: String, regFlowKey: String): ApiResult<VerifyOTPNetworkResponse> {

        //get guest token
        val result = guestRepository.fetchGuestToken()
        val guestToken = when (result) {
            is ApiSuccess<DataWrapper<GuestToken>> -> result.data.data.accessToken
            else -> {
                return ApiError(null, 0, message = result.message)
            }
        }
        val verifyOtpUrl = apiDomains.getBaseUrl() + "api/otp/regwithmobile/validate"
        val headers = soaHeaders().copy(accessToken = guestToken).toHeaders()
        try {
            val client = gateway.createClient()
            val response: HttpResponse = client.post {
                url(verifyOtpUrl)
                // The flow key is sent as "id" and the entered OTP as "text", again under the
                // fixed type "regwithmobile".
                val jsonElement: JsonElement = mapOf(
                    "data" to mapOf(
                        "type" to "regwithmobile",
                        "id" to regFlowKey,
                        "text" to otp
                    )
                ).toJsonElement()
                setBody(jsonElement)

                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach {
                        append(it.key, it.value)
                    }
                }
            }
            NetworkResponseData(response.status.value, response.bodyAsText())
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMsg = NetworkErrorMessages.messageFor(e)
            // As in sendOtp, this early return skips the response mapping.
            return ApiException2(exception = e, message = errorMsg)
        }.let { responseData ->
            try {
                if (responseData.code in 200..299) {
                    val response = json.decodeFromString<VerifyOTPNetworkResponse>(
                        responseData.body!!
                    )
                    return ApiSuccess(response, responseData.code)
                } else {
                    // A non-2xx status is decoded as AppServerError, and its error message becomes
                    // the ApiError message alongside the status code.
                    val appServerError = json.decodeFromString<AppServerError>(responseData.body!!)
                    return ApiError(null, responseData.code, appServerError, appServerError.error.message)
                }
            } catch (e: Exception) {
                return ApiError(
                    null,
                    message = NetworkErrorMessages.messageFor(e),
                    code = responseData.code
                )
            }
        }
    }
}
