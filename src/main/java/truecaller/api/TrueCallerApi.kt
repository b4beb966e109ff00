/*
 * Wraps three HTTP calls, each returning an ApiResult. One call checks whether a mobile number is
 * registered on the app's own backend, using a guest access token merged into SOA headers. The
 * other two call a fixed external OAuth host: one exchanges an authorization code and verifier for
 * a token, and one reads the user profile with that token. Every method maps its outcome the same
 * way: a 2xx body decodes into the model as ApiSuccess, any other status decodes into
 * AppServerError as ApiError, a decode failure becomes ApiError with the status kept, and a failed
 * request becomes ApiException. The class keeps no mutable state, and each call asks the gateway
 * for a client through createClient().
 */
package truecaller.api

import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.json
import app.network.messageFor
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import app.guest.GuestRepository
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import member.session.MemberSessionData
import truecaller.network.model.GetUserExistsNetworkModel
import truecaller.network.model.TrueCallerAccessTokenNetworkModel
import truecaller.network.model.TrueCallerProfileDataNetworkModel
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.ApiSuccess

/**
 * soaHeaders is a factory, so each request takes a new SoaHeaders value before the access token is
 * copied into it.
 */
class TrueCallerApi(
    private val apiDomains: MemberSessionData,
    private val gateway: ClientProvider,
    private val guestRepository: GuestRepository,
    private val soaHeaders: () -> SoaHeaders,
) : TrueCallerService {

    /**
     * Fetches a guest token first, and sends no request if that fetch fails; the number is
     * appended to the URL path unchanged.
     */
    override suspend fun isUserExistWithGivenPhoneNumber(mobileNumber: String): ApiResult<GetUserExistsNetworkModel> {
        val tokenResult = guestRepository.fetchGuestToken()

        if (tokenResult !is ApiSuccess)
            // A failed token fetch maps to ApiError with code 0, no AppServerError, and the token
            // result's own message, rather than an HTTP status.
            return ApiError(null, 0, message = tokenResult.message)

        // The guest token replaces accessToken in a copy of the SOA headers, and every resulting
        // key and value pair is sent as a request header.
        val requestPathParams = soaHeaders().copy(accessToken = tokenResult.data.data.accessToken).toHeaders()
        // The path is joined without a separator, so getBaseUrl() has to end with a slash; for
        // number 98765 the path ends in profile/v1/exists/mobile/98765.
        val path = "${apiDomains.getBaseUrl()}profile/v1/exists/mobile/$mobileNumber"

        return try {
            val response = gateway.createClient().get(path) {
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in requestPathParams) {
                        append(key, value)
                    }
                }
            }
            // The body is read as text once, so the success branch and the error branch both
            // decode from the same string.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Only statuses 200 to 299 count as success; 3xx, 4xx and 5xx bodies are all
                // parsed as an AppServerError.
                if (responseData.statusCode in 200..299) {
                    ApiSuccess(json.decodeFromString<GetUserExistsNetworkModel>(responseData.body!!), responseData.statusCode)
                } else {
                    val appServerError = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.statusCode,
                        appServerError = appServerError,
                        message = appServerError.error.message,
                    )
                }
            } catch (exception: Exception) {
                // Reached when either body fails to decode, for example a non-JSON page returned
                // with status 502; the status code is kept and the message comes from messageFor.
                ApiError(code = responseData.statusCode, message = messageFor(exception))
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // Covers failures raised by the request itself, such as a timeout or an unreachable
            // host, before any status code exists.
            ApiException(throwable = throwable, message = messageFor(throwable))
        }
    }

    override suspend fun getTrueCallerProfileData(accessToken: String): ApiResult<TrueCallerProfileDataNetworkModel> {

        // The OAuth token goes into a Bearer Authorization header; for token abc the header value
        // is "Bearer abc".
        val getProfileDataAccessToken = "Bearer $accessToken"

        return try {
            // Unlike the existence check, this request ignores apiDomains and sends neither SOA
            // headers nor a guest token.
            val response = gateway.createClient().get("https://oauth-account-noneu.truecaller.com/v1/userinfo") {
                headers {
                    contentType(ContentType.parse("application/json"))
                    append("Authorization", getProfileDataAccessToken)
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.statusCode in 200..299) {
                    // The result mapping is the same as in the existence check: 2xx decodes the
                    // profile, any other status decodes AppServerError, and a decode failure keeps
                    // the status code.
                    ApiSuccess(json.decodeFromString<TrueCallerProfileDataNetworkModel>(responseData.body!!), responseData.statusCode)
                } else {
                    val appServerError = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.statusCode,
                        appServerError = appServerError,
                        message = appServerError.error.message,
                    )
                }
            } catch (exception: Exception) {
                ApiError(code = responseData.statusCode, message = messageFor(exception))
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            ApiException(throwable = throwable, message = messageFor(throwable))
        }
    }

    /**
     * The result type is nullable, so a 2xx body of JSON null yields ApiSuccess with null data.
     */
    override suspend fun getTrueCallerAccessToken(grantType: String, clientId: String, code: String, codeVerifier: String): ApiResult<TrueCallerAccessTokenNetworkModel?> {
        getGuestToken()

        return try {
            val response = gateway.createClient().post("https://oauth-account-noneu.truecaller.com/v1/token") {
                headers {
                    // The body is form-encoded, so the server receives key=value pairs joined by
                    // &, not JSON.
                    contentType(ContentType.parse("application/x-www-form-urlencoded"))
                }
                setBody(
                    FormDataContent(
                        Parameters.build {
                            // All four values are passed through as given; under the OAuth PKCE
                            // rules, code_verifier must match the challenge sent when the code was
                            // requested.
                            append("grant_type", grantType)
                            append("client_id", clientId)
                            append("code", code)
                            append("code_verifier", codeVerifier)
                        }
                    )
                )
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.statusCode in 200..299) {
                    ApiSuccess(json.decodeFromString<TrueCallerAccessTokenNetworkModel?>(responseData.body!!), responseData.statusCode)
                } else {
                    val appServerError = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.statusCode,
                        appServerError = appServerError,
                        message = appServerError.error.message,
                    )
                }
            } catch (exception: Exception) {
                ApiError(code = responseData.statusCode, message = messageFor(exception))
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            ApiException(throwable = throwable, message = messageFor(throwable))
        }
    }

    // Requests a guest token; the result is not used
    private suspend fun getGuestToken() {
        guestRepository.fetchGuestToken()
    }
}
