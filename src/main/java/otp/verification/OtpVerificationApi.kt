/*
 * Sends a member's contact update, OTP send and OTP verify requests over Ktor and turns each
 * outcome into an ApiResult. All three methods follow the same path. Each builds a URL from the
 * session base URL and the login, takes headers carrying the current access token, encodes the
 * request model with the local Json and sends it on a newly created client. A 2xx status yields
 * ApiSuccess with the body as a JsonObject, and any other status decodes an AppServerError into
 * ApiError. A failure before a response exists becomes ApiException2.
 */
package otp.verification

import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.number_verification.data.repository.network.model.SendOtpRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.UpdateContactRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import member.session.MemberSessionData
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json as networkJson
import app.auth2.AccessTokenProvider
import apiresult.ApiResult
import apiresult.ApiException2
import apiresult.ApiSuccess
import apiresult.ApiError
import networkresult.toJsonElement
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

class OtpVerificationApi(
    private val apiDomains: MemberSessionData,
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val accessTokenProvider: AccessTokenProvider,
) : IOtpVerificationApi {


    /**
     * Only encodes request models here. encodeDefaults sends properties left at their defaults,
     * and explicitNulls = false leaves null properties out of the body. The decoding options have
     * no effect, because responses are parsed with networkJson instead.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        encodeDefaults = true
        coerceInputValues = true
    }


    override suspend fun updateContact(
        memberLogin: String,
        updateContactRequestModel: UpdateContactRequestModel
    ): ApiResult<JsonObject> {
        // getBaseUrl must end with a slash, since the path has none in front: a base of "x/" and
        // the login "abc" give "x/api/contact/abc".
        val url = apiDomains.getBaseUrl() + "api/contact/" + memberLogin
        // soaHeaders is invoked on every call, and the copy replaces only the access token, so
        // each request carries whatever token the provider holds at that moment.
        val requestHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val body = json.encodeToJsonElement(updateContactRequestModel)
        return try {
            val client = gateway.createClient()
            val response: HttpResponse = client.put(url) {
                headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    requestHeaders.forEach { (k, v) -> append(k, v) }
                }
            }
            // The status and full body text are captured before classification, so the inner catch
            // below can still report the status code when parsing fails.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                val code = responseData.code
                // Only 200 through 299 count as success. A 204 with an empty body does not decode
                // as a JsonObject, so it falls to the inner catch and becomes ApiError with code
                // 204.
                if (code in 200..299) {
                    val parsed = networkJson.decodeFromString<JsonObject>(responseData.body!!)
                    ApiSuccess(data = parsed, code = responseData.code)
                } else {
                    // A non-2xx body must match AppServerError. The message from its nested error
                    // becomes the ApiError message, and the decoded error is kept alongside it.
                    val appError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = appError, message = appError.error.message)
                }
            } catch (e: Exception) {
                // Any parse failure lands here, including a null body hitting !!. The result keeps
                // the HTTP code but has no decoded server error.
                ApiError(code = responseData.code, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            // Reached only when no response was obtained, because client creation, sending the
            // request or reading the body threw. The exception itself is kept in ApiException2.
            e.printStackTrace()
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))

        }
    }

    /**
     * Same flow as updateContact, but as a POST to the verification save path with the parameter
     * type set to "sms".
     */
    override suspend fun sendOtp(
        memberLogin: String,
        sendOtpRequestModel: SendOtpRequestModel
    ): ApiResult<JsonObject> {
        // Shares the base-URL slash requirement; login "abc" gives base +
        // "api/verification/save/abc".
        val url = apiDomains.getBaseUrl() + "api/verification/save/" + memberLogin
        val requestHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val body = json.encodeToJsonElement(sendOtpRequestModel)
        return try {
            val client = gateway.createClient()
            val response: HttpResponse = client.post(url) {
                headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    parameter("type", "sms")
                    requestHeaders.forEach { (k, v) -> append(k, v) }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                val code = responseData.code
                if (code in 200..299) {
                    val parsed = networkJson.decodeFromString<JsonObject>(responseData.body!!)
                    ApiSuccess(data = parsed, code = responseData.code)
                } else {
                    val appError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = appError, message = appError.error.message)
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Same error mapping as updateContact: only failures before a status exists reach this
            // branch.
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))

        }
    }

    /**
     * Same flow as updateContact, as a PUT to the verification path with the parameter type set to
     * "phone". A 2xx status is the only success test, so any verification result the server
     * reports inside a 2xx body is left for the caller to read from the JsonObject.
     */
    override suspend fun verifyOtp(
        memberLogin: String,
        verifyOtpRequestModel: VerifyOtpRequestModel
    ): ApiResult<JsonObject> {
        val url = apiDomains.getBaseUrl() + "api/verification/" + memberLogin
        val requestHeaders = soaHeaders()
            .copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val body = json.encodeToJsonElement(verifyOtpRequestModel)
        return try {
            val client = gateway.createClient()
            val response: HttpResponse = client.put(url) {
                headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    parameter("type", "phone")
                    requestHeaders.forEach { (k, v) -> append(k, v) }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                val code = responseData.code
                // A rejected code reported with a non-2xx status follows the AppServerError
                // branch; one reported inside a 2xx body is returned as ApiSuccess.
                if (code in 200..299) {
                    val parsed = networkJson.decodeFromString<JsonObject>(responseData.body!!)
                    ApiSuccess(data = parsed, code = responseData.code)
                } else {
                    val appError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = appError, message = appError.error.message)
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached only when no response was obtained; the caller gets the exception rather
            // than a status code.
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))

        }
    }

    companion object
}
