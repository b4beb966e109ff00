/*
 * Fetches one page of alert notifications for a member and wraps the outcome in an ApiResult. The
 * URL combines the session's base URL with the member login. Fixed query parameters select the
 * filter, fields and page size, and the headers are rebuilt from the soaHeaders supplier on every
 * call. A 2xx body is decoded into the notification model as ApiSuccess. Any other status has its
 * body decoded as a server error into ApiError, and failures before a response is read become
 * ApiException.
 */
package notifications

import member.session.MemberSessionData
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model.NotificationEltaLixNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.json as networkJson
import app.network.messageFor as errorMessageOf

class NotificationEltaLixApi(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
) : NotificationListingApi {

    override suspend fun getNotificationListing(
        memberLogin: String,
        page: String,
    ): ApiResult<NotificationEltaLixNetworkModel> {
        // Only page varies between calls; the page size stays at 20, and profile_options is sent
        // as one JSON-encoded query value.
        val queryParams = mapOf(
            "type" to "alert",
            "include_declined" to "N",
            "mark_as_viewed" to "Y",
            "fieldset" to "unviewed_count,total_count,notifications",
            "profile_options" to "{\"fieldset\":[\"account\",\"basic\",\"lifestyle\",\"health_info\",\"appearance\",\"family\",\"trait\",\"origin\",\"doctrine\",\"account\",\"location\",\"profession\",\"education\",\"interests_and_more\"]}",
            "limit_per_page" to "20",
            "page" to page,
        )
        // The base URL is joined without a separator, so it must end with a slash for the path to
        // be well formed.
        val url = apiDomains.getBaseUrl() + "api/notifications/" + memberLogin
        return try {
            val response = gateway.createClient().get(url) {
                for ((key, value) in queryParams) {
                    parameter(key, value)
                }
                headers {
                    contentType(ContentType.Application.Json)
                    // soaHeaders is called per request, so the headers reflect the session state
                    // at the moment of the call.
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            val rawResponse = NetworkResponseData(response.status.value, response.bodyAsText())
            // Parsing failures are reported with the HTTP status of the response
            try {
                // Any status from 200 to 299, including 204, takes the success branch and has its
                // body decoded as the notification model.
                if (rawResponse.code in 200..299) {
                    val data = networkJson.decodeFromString<NotificationEltaLixNetworkModel>(rawResponse.body!!)
                    ApiSuccess(data, rawResponse.code)
                } else {
                    val serverError = networkJson.decodeFromString<AppServerError>(rawResponse.body!!)
                    ApiError(code = rawResponse.code, serverError = serverError, message = serverError.error.message)
                }
            } catch (e: Exception) {
                // A 200 response whose body fails to decode ends up here as ApiError, not
                // ApiSuccess.
                ApiError(code = rawResponse.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Client creation, the request itself and reading the body fail here, before any
            // status code is available, so the result carries only the exception and its message.
            ApiException(exception = e, message = errorMessageOf(e))
        }
    }
}
