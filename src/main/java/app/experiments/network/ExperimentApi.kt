/*
 * Fetches the A/B experiment configuration for one member from the session's base URL and maps the
 * HTTP outcome to an ApiResult. Headers are built before the request from the SOA header factory.
 * The access token comes from the provider when it holds a non-empty value and from the argument
 * otherwise. A 2xx body is decoded as ExperimentNetworkResponse into ApiSuccess, and any other
 * status is decoded as AppServerError into ApiError. Decode failures become ApiError with the
 * status code, and failures before a response arrives become ApiException.
 */
package app.experiments.network

import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse

import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import app.network.result.ApiError
import app.network.result.ApiException
import app.network.result.ApiResult
import app.network.result.ApiSuccess

import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.serialization.decodeFromString

import member.session.AccessTokenProvider
import member.session.MemberSessionData

class ExperimentApi(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider,
) : ExperimentApiService {

    override suspend fun fetchExperiments(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String,
        accessToken: String?
    ): ApiResult<ExperimentNetworkResponse> {
        // The base URL is joined directly to the path, so it must end with a slash.
        val endpoint = "${apiDomains.getBaseUrl()}api/config/ab-exp/$memberLogin"
        // Prefer the stored token; fall back to the one passed in
        val headersMap = if (accessTokenProvider.accessToken.isNullOrEmpty()) {
            soaHeaders().copy(accessToken = accessToken).toHeaders()
        } else {
            soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        }
        return try {
            // Each id list is sent as one comma-joined query value; for example [a, b] becomes
            // "a,b", and an empty list sends an empty string.
            val exp = analyticalIds.joinToString(",")
            val cId = cIds.joinToString(",")
            val client = gateway.createClient()
            val response = client.get(endpoint) {
                parameter("analytical_cids", exp)
                parameter("cids", cId)
                headers {
                    contentType(ContentType.parse("application/json"))
                    headersMap.forEach { (k, v) -> append(k, v) }
                }
            }
            // The body is read as text once, so whichever branch runs below can decode it.
            val wrapper = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (wrapper.code in 200..299) {
                    val success = json.decodeFromString<ExperimentNetworkResponse>(wrapper.body!!)
                    ApiSuccess(data = success, code = wrapper.code)
                } else {
                    val appServerError = json.decodeFromString<AppServerError>(wrapper.body!!)
                    ApiError<ExperimentNetworkResponse>(
                        error = appServerError,
                        code = wrapper.code,
                        message = appServerError.error.message
                    )
                }
            } catch (ex: Exception) {
                // Reached when the body is null or does not decode as the expected model; the
                // status code is kept for the caller.
                ApiError<ExperimentNetworkResponse>(
                    code = wrapper.code,
                    message = NetworkErrorMessages.messageFor(ex)
                )
            }
        } catch (t: Exception) {
            t.printStackTrace()
            // Covers client creation, network and body-reading failures, for which no status code
            // exists.
            ApiException(exception = t, message = NetworkErrorMessages.messageFor(t))
        }
    }
}
