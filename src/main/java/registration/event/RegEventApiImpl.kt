/*
 * Posts a registration tracking event for the signed-in member's login. It builds the URL from the
 * session base URL and adds SOA headers carrying the current access token. It wraps the page and
 * device details in a JSON body. It then maps the HTTP outcome to ApiSuccess, ApiError or
 * ApiException2.
 */
package registration.event

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.auth3.AuthSession
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import member.session.AccessTokenProvider
import member.session.MemberSessionData
import networkresult.toJsonElement

class RegEventApiImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider,
    private val regCredentialRepo: AuthSession,
) : RegEventApi {
    override suspend fun registerRegEvent(page: String): ApiResult<BaseResponse<String>> {
        // Produces base + "api/track/<login>/reg-events"; no slash is added before api, so the
        // base URL must end with one.
        val url = buildString {
            append(apiDomains.getBaseUrl())
            append("api")
            append("/")
            append("track")
            append("/")
            append(regCredentialRepo.memberLogin)
            append("/")
            append("reg-events")
        }
        // Headers come from a copy of the SOA headers whose access token is replaced by the
        // provider's current one.
        val headerMap = soaHeaders().copy(
            accessToken = accessTokenProvider.accessToken
        ).toHeaders()
        // A second call supplies the device fields for the body metadata.
        val currentHeaders = soaHeaders()

        // A null device id is sent as an empty string.
        val metadata = mapOf(
            "device_id" to (currentHeaders.deviceId ?: ""),
            "device" to currentHeaders.deviceConstants.deviceName,
            "app_version" to currentHeaders.deviceConstants.appVersionName,
            "app_type" to "zalvara",
            "os_version" to currentHeaders.deviceConstants.deviceOSVersion,
            "os_name" to currentHeaders.deviceConstants.deviceOSName,
            "device_type" to currentHeaders.deviceConstants.deviceType,
            "device_vendor" to currentHeaders.deviceConstants.deviceVendor
        )

        // The body nests everything under data; platform and source both carry the platform name,
        // and pref_score is always 0.
        val data = mapOf(
            "data" to mapOf(
                "page" to page,
                "platform" to currentHeaders.deviceConstants.platformName,
                "source" to currentHeaders.deviceConstants.platformName,
                "pref_score" to 0,
                "metadata" to metadata
            )
        )

        return try {
            val httpResponse = gateway.createClient().post(url) {
                headers {
                    contentType(ContentType.Application.Json)
                    // Each SOA header is appended after the JSON content type.
                    headerMap.forEach { (key, value) -> append(key, value) }
                }
                setBody(data.toJsonElement())

            }
            // The body is read as text once, so either branch below can decode it.
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                // Only 2xx codes decode as BaseResponse; other codes decode the body as
                // AppServerError and take its nested message.
                when (response.code) {
                    in 200..299 -> ApiSuccess<BaseResponse<String>>(
                        json.decodeFromString<BaseResponse<String>>(response.body!!),
                        response.code
                    )

                    else -> {
                        val error = json.decodeFromString<AppServerError>(response.body!!)
                        ApiError<BaseResponse<String>>(
                            code = response.code,
                            error = error,
                            message = error.error.message
                        )
                    }
                }
            } catch (e: Exception) {
                // A null body or JSON that fails to decode ends up here, still reporting the HTTP
                // code.
                ApiError<BaseResponse<String>>(
                    code = response.code,
                    message = NetworkErrorMessages.messageFor(e)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown while sending the request or reading the response end up here and
            // are returned, after the stack trace is printed, as ApiException2 with no HTTP code.
            ApiException2<BaseResponse<String>>(
                exception = e,
                message = NetworkErrorMessages.messageFor(e)
            )
        }
    }
}
