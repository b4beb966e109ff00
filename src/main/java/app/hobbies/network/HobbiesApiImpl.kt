/*
 * Implements HobbiesApi over Ktor, using a client from ClientProvider and headers from soaHeaders
 * for each call. Both methods follow the same path: build the URL from apiDomains.memberEmail,
 * choose the headers, send the request, read the body as text, then decode it as a DataWrapper on
 * 2xx or as an AppServerError otherwise. Failures while sending end as ApiException2, and failures
 * while decoding end as ApiError with the status code. The DataWrapper is then reduced to its data
 * field.
 */
package app.hobbies.network

import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.messageFor as getErrorMessage
import app.network.json as sharedJson
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.DravoTroNetworkModel
import com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model.SaveHobbiesNetworkModel
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import member.session.MemberSessionData
import networkresult.toJsonElement

/**
 * gateway.createClient() is called on every request, and no client is kept between calls.
 */
class HobbiesApiImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData
) : HobbiesApi {

    override suspend fun fetchDravoTro(regLogger: String?): ApiResult<DravoTroNetworkModel?> {
        // The base and the path are joined as plain strings, so memberEmail must end where
        // "api/..." can follow directly.
        val url = apiDomains.memberEmail + "api/list"
        // A non-null regLogger (the registration's access token) overrides the access token on a copy of the headers; with null,
        // soaHeaders() is used unchanged. soaHeaders is invoked on every request.
        val effectiveHeaders = regLogger?.let { soaHeaders().copy(accessToken = it) } ?: soaHeaders()
        // The outer try covers sending and reading the response, and the inner try covers only
        // decoding, so the two kinds of failure give different ApiResult types.
        val result: ApiResult<DataWrapper<DravoTroNetworkModel>> = try {
            val response = gateway.createClient().request(url) {
                parameter("fieldset", "personality_tags")
                headers {
                    contentType(ContentType.parse("application/json"))
                    effectiveHeaders.toHeaders().forEach { entry -> append(entry.key, entry.value) }
                }
                method = HttpMethod.Get
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Any code from 200 to 299 counts as success, so an empty 204 body fails to decode
                // and ends in the inner catch as an ApiError with code 204.
                if (responseData.statusCode in 200..299) {
                    val json = getJson()
                    ApiSuccess(
                        json.decodeFromString<DataWrapper<DravoTroNetworkModel>>(responseData.body!!),
                        responseData.statusCode
                    )
                } else {
                    val json = getJson()
                    // An error body must match AppServerError, and the message shown is taken from
                    // its nested error.message.
                    val serverError = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.statusCode,
                        serverError = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                // The body could not be read as either a result or a server error
                ApiError(code = responseData.statusCode, message = getErrorMessage(e))
            }
        } catch (e: Exception) {
            // The stack trace is printed before the exception is wrapped, so it is still logged
            // even if the caller ignores the result.
            e.printStackTrace()
            ApiException2(exception = e, message = getErrorMessage(e))
        }
        // map reduces the success value to its data field, which is why the declared return type
        // differs from the decoded type.
        return result.map { it.data }
    }

    /**
     * memberlogin is put into the path as it is, without encoding, and the tags are replaced with
     * an HTTP PUT.
     */
    override suspend fun saveHobbies(regLogger: String?, memberlogin:String, hobbyIds:List<String>): ApiResult<SaveHobbiesNetworkModel?> {
        val url = apiDomains.memberEmail + "api/profiles/${memberlogin}/personality-tags"
        val effectiveHeaders = regLogger?.let { soaHeaders().copy(accessToken = it) } ?: soaHeaders()
        // The request body has the shape {"data":{"tag_ids":[...]}}: for hobbyIds ["3","7"] it
        // sends {"data":{"tag_ids":["3","7"]}}, and an empty list sends an empty array.
        val body =
            mapOf(
                "data" to
                    mapOf(
                        "tag_ids" to hobbyIds,
                    ),
            )
        val result: ApiResult<DataWrapper<SaveHobbiesNetworkModel>> = try {
            val response = gateway.createClient().request(url) {
                // The nested map is turned into a JsonElement before it is set as the body, which
                // is sent with the JSON content type set below.
                setBody(body.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    effectiveHeaders.toHeaders().forEach { entry -> append(entry.key, entry.value) }
                }
                method = HttpMethod.Put
            }
            // From here on, decoding and error handling match fetchDravoTro, only with
            // SaveHobbiesNetworkModel as the payload.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.statusCode in 200..299) {
                    val json = getJson()
                    ApiSuccess(
                        json.decodeFromString<DataWrapper<SaveHobbiesNetworkModel>>(responseData.body!!),
                        responseData.statusCode
                    )
                } else {
                    val json = getJson()
                    val serverError = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.statusCode,
                        serverError = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                // The body could not be read as either a result or a server error
                ApiError(code = responseData.statusCode, message = getErrorMessage(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(exception = e, message = getErrorMessage(e))
        }
        // As in fetchDravoTro, only the data field is returned.
        return result.map { it.data }
    }


}

/** The shared JSON reader of the app's network calls. */
private fun getJson() = sharedJson
