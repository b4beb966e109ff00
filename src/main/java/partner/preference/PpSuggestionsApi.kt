/*
 * Posts a member's suggestion request body to the preferences suggestions endpoint and turns the
 * HTTP outcome into an ApiResult of DataSuggestions. The single suspend method builds a POST with
 * JSON content type and SOA headers, captures status and body text, then decodes either a
 * DataWrapper of suggestions or an AppServerError. Failures are sorted by stage: transport
 * failures become ApiException2, problems after a response arrives become ApiError with the status
 * code, and coroutine cancellation is rethrown.
 */
package partner.preference

import apiresult.map
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json as networkJson
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import member.session.MemberSessionData

class PpSuggestionsApi(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData
) : PartnerSuggestionApi {
    override suspend fun fetchIxbeNorSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): ApiResult<com.zalvara.kmm.members.partner_preference.data.repository.network.model.DataSuggestions> {

        // The base comes from apiDomains.memberEmail and is joined without a separator, so it must
        // end with a slash; memberLogin is inserted as is, without URL encoding.
        val url = "${apiDomains.memberEmail}api/preferences/$memberLogin/suggestions"
        val result: ApiResult<DataWrapper<DataSuggestions>> = try {
            val response = gateway.createClient().request {
                url(url)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // soaHeaders is invoked on every request, so the header values reflect its
                    // state at call time; each entry is appended after the content type.
                    val headersMap = soaHeaders().toHeaders()
                    headersMap.forEach { append(it.key, it.value) }
                }
                setBody(suggestionRequestBody)
                method = HttpMethod.Post
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {

                // Any 2xx code, e.g. 201, is decoded as a DataWrapper; other codes such as 404 are
                // decoded as AppServerError, whose nested error.message becomes the ApiError
                // message.
                if (responseData.code in 200..299) {
                    val reg = networkJson.decodeFromString<DataWrapper<DataSuggestions>>(responseData.body!!)
                    ApiSuccess(
                        data = reg,
                        code = responseData.code
                    )
                } else {
                    val error = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        responseCode = responseData.code,
                        error = error,
                        message = error.error.message
                    )
                }
            }catch (e: Exception) {
                // A null body, malformed JSON, or a 2xx body that does not match DataWrapper lands
                // here, keeping the status code but no parsed server error.
                val message = NetworkErrorMessages.messageFor(e)

                ApiError(
                    responseCode = responseData.code,
                    message = message
                )
            }
        }catch (e: CancellationException) {
            // This catch comes before the general one because CancellationException is itself an
            // Exception; otherwise cancellation would be swallowed into ApiException2.
            throw e
        }catch (e: Exception) {
            e.printStackTrace()
            val message = NetworkErrorMessages.messageFor(e)
            ApiException2(
                exception = e,
                message = message
            )
        }
        // Unwraps the DataWrapper so callers receive DataSuggestions directly.
        return result.map { it.data }
    }
}
