/*
 * Saves and loads a member's registration draft over HTTP against one profile draft path, using
 * PUT to save and GET to fetch. Both methods follow the same sequence: set the current access
 * token in the SOA headers, create a client, capture status and body text, close the client, then
 * decode a BaseResponse on 2xx or an AppServerError otherwise. Errors are sorted by stage:
 * transport failures become ApiException2, decoding problems become ApiError with the status code,
 * and cancellation is rethrown.
 */
package registration.draft

import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseBody
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftBodyModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftResponseModel
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import member.session.AccessTokenProvider
import member.session.MemberSessionData

class RegDraftApi(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider,
) : DraftApi {

    override suspend fun saveDraft(
        memberlogin: String,
        draftNetworkModel: DraftBodyModel,
    ): ApiResult<com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse<List<String>>> {
        // A new Json is built on every call and used only to encode the request; responses are
        // decoded with the shared json. encodeDefaults = true keeps properties that still hold
        // default values in the sent body.
        val jsonConfiguration = Json {
            ignoreUnknownKeys = true
            isLenient = true
            allowStructuredMapKeys = false
            coerceInputValues = true
            encodeDefaults = true
        }
        // The draft is wrapped in BaseBody, so the server receives the BaseBody JSON shape rather
        // than the bare model.
        val baseBody = BaseBody(draftNetworkModel)
        val stringification = jsonConfiguration.encodeToJsonElement(baseBody)
        val url = "${apiDomains.memberEmail}api/profiles/$memberlogin/draft"
        // copy replaces the accessToken in the SOA headers with the provider's current token. It
        // is read once, before the request, so a token that changes during the call is not picked
        // up.
        val soaToken = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return try {
            val client = gateway.createClient()
            // The body is read into NetworkResponseData inside this try, so the finally can close
            // the client and later decoding works on the captured string. close also runs when the
            // request throws, and that exception then reaches the outer catch.
            val responseData = try {
            val response = client.request {
                url(url)
                headers {
                    setBody(stringification)
                    contentType(ContentType.parse("application/json"))
                    soaToken.forEach { append(it.key, it.value) }
                }
                // PUT goes to the same path that fetchDraft reads with GET.
                method = HttpMethod.Put

            }
                NetworkResponseData(response.status.value, response.bodyAsText())
            } finally {
                client.close()
            }
            try {

                // For example, 200 decodes BaseResponse<List<String>>, while 400 decodes
                // AppServerError and uses its error.message.
                if (responseData.code in 200..299) {
                    val reg = json.decodeFromString<com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse<List<String>>>(
                        responseData.body!!
                    )
                    ApiSuccess(reg, responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        responseCode = responseData.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                // Decoding failures or a null body after a response yield ApiError with that
                // status and a message from NetworkErrorMessages, not ApiException2.
                val message = NetworkErrorMessages.messageFor(e)

                ApiError(
                    responseCode = responseData.code,
                    message = message
                )
            }
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Exception catch so cancellation propagates out of
            // the suspend function instead of becoming ApiException2.
            throw e
        } catch (e: Exception) {
            // Failures that occur before a status is captured, such as client creation or
            // transport errors, end here and carry the exception instead of a response code.
            e.printStackTrace()
            val message = NetworkErrorMessages.messageFor(e)
            ApiException2(
                exception = e,
                message = message
            )
        }
    }


    /**
     * This method follows saveDraft's flow with GET and no request body, and decodes a list of
     * DraftResponseModel.
     */
    override suspend fun fetchDraft(memberlogin: String):
            ApiResult<com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse<List<DraftResponseModel>>> {
        val url = "${apiDomains.memberEmail}api/profiles/$memberlogin/draft"

        val soaToken = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        return try {
            val client = gateway.createClient()
            val responseData = try {
            val response = client.request {
                url(url)
                headers {
                    // Unlike saveDraft, the fetch sends a fixed decorator_name header alongside
                    // the SOA headers.
                    header("decorator_name", "mobile_native_reg")
                    contentType(ContentType.parse("application/json"))
                    soaToken.forEach { append(it.key, it.value) }
                }
                method = HttpMethod.Get
            }

                NetworkResponseData(response.status.value, response.bodyAsText())
            } finally {
                client.close()
            }
            try {

                // An empty 2xx body, for example 204 with "", fails to decode and becomes ApiError
                // with code 204 through the catch below.
                if (responseData.code in 200..299) {
                    val reg =
                        json.decodeFromString<com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse<List<DraftResponseModel>>>(
                            responseData.body!!
                        )
                    ApiSuccess(reg, responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        responseCode = responseData.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                val message = NetworkErrorMessages.messageFor(e)

                ApiError(
                    responseCode = responseData.code,
                    message = message
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val message = NetworkErrorMessages.messageFor(e)
            ApiException2(
                exception = e,
                message = message
            )
        }
    }

    companion object

}
