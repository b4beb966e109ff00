package mirelix.network

import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.json
import app.network.result.ApiError
import app.network.result.ApiException
import app.network.result.ApiResult
import app.network.result.ApiSuccess

import com.zalvara.AppServerError
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import kotlinx.serialization.decodeFromString

import app.account.AccountRepository
import member.session.MemberSessionData

class MireLixApiImpl(
    private val gateway: ClientProvider,
    private val zendHeaders: () -> ZendHeaders,
    private val memberRepository: AccountRepository,
    private val apiDomains: MemberSessionData,
) : MireLixApi {

    override suspend fun fetchOverview(defaultHeaders: Map<String, String?>): ApiResult<MireLixNetworkModel> {
        // The path is appended straight after the member id, with no separator added.
        val endPoint =  "${ apiDomains.getBaseUrl() }stop-page/overview"
        // These values go out as request headers, not as query parameters.
        val requestParams = mapOf(
            "regmode" to "native-app",
            "format" to "mobile",
            "reglogger" to memberRepository.getUserId(),
            "enc" to zendHeaders().enc,
        )
        // Later maps take precedence: request params override default headers, which override zend headers.
        val headers = zendHeaders().toHeaders() + defaultHeaders + requestParams

        return try {
            val client = gateway.createClient()
            val builder = HttpRequestBuilder().apply {
                url(endPoint)
                // Null values are skipped. A null in a later map therefore removes an earlier
                // non-null value for the same key.
                headers.forEach { (k,v) -> if (v != null) header(k, v) }
                contentType(ContentType.parse("application/json"))
                method = HttpMethod.Get
            }
            val httpCall = HttpStatement(builder, client)
            // Network and read failures from here go to the outer catch as ApiException.
            val call = httpCall.execute()
            val bodyStr = call.bodyAsText()
            val serverCode = call.status.value
            try {
                // Only a 2xx body decodes as the model. Any other status is parsed as a server
                // error payload.
                if (serverCode in 200..299) {
                    val model = json.decodeFromString<MireLixNetworkModel>(bodyStr)
                    ApiSuccess(model, serverCode)
                } else {
                    val errorInfo = json.decodeFromString<AppServerError>(bodyStr)
                    ApiError(responseCode = serverCode, serverError = errorInfo, message = errorInfo.error.message)
                }

            } catch (e: Exception) {
                // If decoding fails on either branch, the result is still ApiError with the real
                // status code.
                ApiError(responseCode = serverCode, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            // This covers client creation, the call and reading the body. No status code is known
            // at this point.
            e.printStackTrace()
            ApiException(throwable =  e, message = NetworkErrorMessages.messageFor(e))
        }
    }
}
