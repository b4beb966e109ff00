/*
 * Fetches the about-me template over HTTP with the session's headers. It turns the outcome into an
 * ApiResult: the decoded template, a server error with its status, or a caught exception.
 */
package app.registration.template

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.AboutMeNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import member.session.AccessTokenProvider
import member.session.MemberSessionData

/** GET api/profiles/{memberlogin}/about-me-template on the member's session: {"data": {"about_me"}}. */
class TemplateApiImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider,
) : TemplateApi {

    override suspend fun fetchAboutMeTemplate(memberlogin: String?): ApiResult<BaseResponse<AboutMeNetworkModel>> {
        // Headers are rebuilt on each call, so the current access token replaces whatever token
        // the SOA headers carried.
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return try {
            // The path is appended straight after apiDomains.memberEmail, so that value must
            // already end with a slash.
            val response = gateway.createClient().get("${apiDomains.memberEmail}api/profiles/$memberlogin/about-me-template") {
                headers { headers.forEach { (key, value) -> append(key, value) } }
            }
            val result = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // A 2xx status decodes the body as the template. Any other status decodes it as
                // AppServerError and reports its nested message with the status code.
                if (result.code in 200..299) {
                    ApiSuccess(json.decodeFromString<BaseResponse<AboutMeNetworkModel>>(result.body!!), result.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(result.body!!)
                    ApiError(code = result.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // Reached when the body is missing or does not parse as expected. The status code
                // is kept, but no error object is attached.
                ApiError(code = result.code, message = NetworkErrorMessages.messageFor(e))
            }
        } catch (e: Exception) {
            // Failures before a response is read become ApiException2, which carries no status
            // code.
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
    }
}
