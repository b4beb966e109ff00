/*
 * Sends a GET to a tracking URL and turns the outcome into an ApiResult. A 2xx body is read as a
 * JSON string, and other statuses are read as an AppServerError. Any failure to decode yields
 * ApiError with the status, while a failed request yields ApiException2.
 */
package deeplink

import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess

class HTTPSchemaUrlTracking(private val networkGateway: ClientProvider) : UrlTracker {

    override suspend fun track(trackUrl: String): ApiResult<String> {
        return try {
            // Each call asks the provider for a client, and the whole body is read as text before
            // any check.
            val response: NetworkResponseData = networkGateway.createClient().request {
                url(trackUrl)
                method = HttpMethod.Get
            }.let {
                NetworkResponseData(
                    code = it.status.value,
                    body = it.bodyAsText(),
                )
            }
            try {
                if (response.code in 200..299) {
                    // The body must be a JSON string literal, quoted, not bare text.
                    ApiSuccess(json.decodeFromString<String>(response.body!!), response.code)
                } else {
                    json.decodeFromString<AppServerError>(response.body!!).let {
                        ApiError(code = response.code, error = it, message = it.error.message)
                    }
                }
            } catch (exception: Exception) {
                ApiError(
                    code = response.code,
                    message = NetworkErrorMessages.messageFor(exception)
                )
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the calling coroutine can still be cancelled.
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            ApiException2(
                exception = exception,
                message = NetworkErrorMessages.messageFor(
                    exception
                )
            )
        }
    }
}
