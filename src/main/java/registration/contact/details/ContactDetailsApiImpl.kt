/*
 * Fetches a member's contact details with one HTTP GET and maps the outcome onto ApiResult. The
 * login goes in both the path and a profileids parameter, with SOA headers holding the current
 * access token. A 2xx body is parsed as ContactDetailsResponse and any other status as
 * AppServerError, while failures are split between the two catch blocks.
 */
package registration.contact.details

import apiresult.ApiException2
import apiresult.ApiError
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsResponse
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import member.session.AccessTokenProvider
import member.session.MemberSessionData

class ContactDetailsApiImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider
) : ContactDetailsApi {

    override suspend fun getContactDetails(memberLogin: String):
            ApiResult<ContactDetailsResponse> {
        // Parts are joined with no separator added, so the base value has to end with one.
        val requestUrl = apiDomains.memberEmail + "api/contact/" + memberLogin
        // Headers are built fresh on every call so the latest access token replaces whatever the
        // factory supplied.
        val headers = soaHeaders.invoke()
            .copy(accessToken = accessTokenProvider.accessToken)
            .toHeaders()
        try {
            val client = gateway.createClient()
            val response = client.request {
                url(requestUrl)
                parameter("profileids", memberLogin)
                parameter("decorator_name", "mobile_native_reg")
                contentType(ContentType.parse("application/json"))
                headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                method = HttpMethod.Get
            }
            val result = NetworkResponseData(response.status.value, response.bodyAsText())

            return try {
                if (result.code in 200..299) {
                    val data = json.decodeFromString<ContactDetailsResponse>(result.body!!)
                    ApiSuccess(data, result.code)
                } else {
                    // The error message returned comes from the nested error field of the server's
                    // body.
                    val error = json.decodeFromString<AppServerError>(result.body!!)
                    ApiError(
                        code = result.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                // Reached when either body fails to decode; the status code is kept but no server
                // error is attached.
                ApiError(
                    code = result.code,
                    message = NetworkErrorMessages.messageFor(e)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Covers failures before a result exists, such as creating the client, sending the
            // request, or reading the body.
            return ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
    }

    companion object
}
