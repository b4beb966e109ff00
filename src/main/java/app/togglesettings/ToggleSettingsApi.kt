/*
 * Fetches a member's toggle settings with an HTTP GET and returns the outcome as an ApiResult. The
 * URL is the session base URL plus the member id. The headers are a fresh SoaHeaders copy that
 * carries the access token. Status and body are read into NetworkResponseData before any parsing,
 * and a decode failure still reports the real HTTP code.
 */
package app.togglesettings

import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.NetworkErrorMessages
import app.network.json
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RecaptchaNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import member.session.MemberSessionData

class ToggleSettingsApi(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
) : ToggleSettingsRepository {

    override suspend fun fetchSettings(
        memberId: String,
        accessToken: String
    ): ApiResult<DataWrapper<RecaptchaNetworkModel>> {
        return try {
            // The path is joined with no separator, so the base URL must end in a slash.
            val url = "${apiDomains.getBaseUrl()}api/config/toggle-settings/$memberId"
            // The header factory runs on each call, and only the access token is replaced.
            val headerMap = soaHeaders().copy(accessToken = accessToken).toHeaders()
            val httpResponse = gateway.createClient().get(url) {
                headers {
                    contentType(ContentType.parse("application/json"))
                    headerMap.forEach { (key, value) -> append(key, value) }
                }
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                // Example: 204 takes the success branch; 300 and above go to the error branch.
                if (response.code in 200 until 300) {
                    val parsed = json.decodeFromString<DataWrapper<RecaptchaNetworkModel>>(response.body!!)
                    ApiSuccess(data = parsed, code = response.code)
                } else {
                    // Non-2xx bodies are read as AppServerError, and its message becomes the error
                    // message.
                    val appServerError = json.decodeFromString<AppServerError>(response.body!!)
                    ApiError(
                        httpCode = response.code,
                        serverError = appServerError,
                        message = appServerError.error.message
                    )
                }
            } catch (e: Exception) {
                // A null body or JSON that does not match lands here with the status code kept.
                ApiError(httpCode = response.code, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures before a response exists, such as building the client or sending, become
            // ApiException.
            ApiException(throwable = e, message = NetworkErrorMessages.messageFor(e))
        }
    }
}
