package app.togglesettings

import app.network.ApiDomains
import app.network.NetworkResponseData
import app.network.errorMessageOf
import app.network.json
import app.result.ApiError
import app.result.ApiException
import app.result.ApiResult
import app.result.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RecaptchaNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import app.params.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString

class ToggleSettingsApi(
    private val gateway: ToggleSettingsGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : ToggleSettingsRepository {

    override suspend fun fetchSettings(
        memberId: String,
        accessToken: String
    ): ApiResult<DataWrapper<RecaptchaNetworkModel>> {
        return try {
            // baseUrl() is joined without a separator, so it must end with a slash.
            val url = "${apiDomains.baseUrl()}api/config/toggle-settings/$memberId"
            // soaHeaders is invoked on every call, so each request gets current headers, with only
            // the access token replaced.
            val headerMap = soaHeaders().copy(accessToken = accessToken).toHeaders()
            val httpResponse = gateway.httpClient.get(url) {
                headers {
                    contentType(ContentType.parse("application/json"))
                    headerMap.forEach { (key, value) -> append(key, value) }
                }
            }
            // The body is read before the status is checked so both branches below can parse it.
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                // Only 2xx responses are decoded as data; any other status is decoded as an
                // AppServerError.
                if (response.code in 200 until 300) {
                    val parsed = json.decodeFromString<DataWrapper<RecaptchaNetworkModel>>(response.body!!)
                    ApiSuccess(data = parsed, httpCode = response.code)
                } else {
                    val appServerError = json.decodeFromString<AppServerError>(response.body!!)
                    ApiError(
                        httpCode = response.code,
                        appServerError = appServerError,
                        message = appServerError.error.message
                    )
                }
            } catch (e: Exception) {
                // A body that fails to decode in either branch still keeps its HTTP code here.
                ApiError(httpCode = response.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures before a response exists, such as building the request or network errors,
            // have no HTTP code.
            ApiException(throwable = e, message = errorMessageOf(e))
        }
    }
}
