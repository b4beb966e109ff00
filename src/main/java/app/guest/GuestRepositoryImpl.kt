/*
 * Requests a guest token by posting to the base URL's guest auth path with Ktor, then turns the
 * response into an ApiResult. A network failure gives ApiException2 with no code. A 2xx body
 * decodes to the token, and any other code decodes to the server's error.
 */
package app.guest

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import member.session.MemberSessionData

/**
 * Fetches guest tokens from the auth endpoint with the SOA headers (no access token: a guest has
 * none yet).
 */
class GuestRepositoryImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
) : GuestRepository {

    override suspend fun fetchGuestToken(): ApiResult<DataWrapper<GuestToken>> {
        val url = apiDomains.getBaseUrl() + "api/auth/guest"
        // Reads fresh SOA headers on each call and clears the access token in that copy before it
        // is turned into header pairs.
        val requestHeaders = soaHeaders().copy(accessToken = null).toHeaders()
        val responseData = try {
            val response = gateway.createClient().post(url) {
                headers {
                    contentType(ContentType.parse("application/json"))
                    requestHeaders.forEach { (key, value) -> append(key, value) }
                }
            }
            // The body is read inside the try, so a failure while reading it also counts as no
            // answer.
            NetworkResponseData(response.status.value, response.bodyAsText())
        } catch (e: Exception) {
            e.printStackTrace()
            // No answer was read, so there is no status code.
            return ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
        return try {
            // Any 2xx counts as success. For example, a 204 with an empty body fails to decode and
            // lands in the catch as an ApiError with code 204.
            if (responseData.code in 200..299) {
                ApiSuccess(json.decodeFromString<DataWrapper<GuestToken>>(responseData.body!!), responseData.code)
            } else {
                // A non-2xx body is read as AppServerError, and its inner error message becomes
                // the result's message.
                val appServerError = json.decodeFromString<AppServerError>(responseData.body!!)
                ApiError(code = responseData.code, error = appServerError, message = appServerError.error.message)
            }
        } catch (e: Exception) {
            // An unreadable body keeps the status code.
            ApiError(code = responseData.code, message = NetworkErrorMessages.messageFor(e))
        }
    }
}
