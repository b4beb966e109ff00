/*
 * Calls the member preferences endpoint through a Ktor client, with one GET that reads a member's
 * preferences and two PUTs that each change a single privacy field. Every method builds the URL
 * from the session's base URL and the member login, attaches the JSON content type and the SOA
 * headers, and captures the status code and body text. A 2xx status is decoded into the success
 * model and any other status into AppServerError. A decoding failure becomes an ApiError carrying
 * the status code, while a failure before a response is read becomes an ApiException.
 */
package member.preference.network

import member.session.MemberSessionData as ApiDomains
import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.messageFor
import app.network.json as networkJson
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.map
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.UpdatePreferenceResponseModel
import com.zalvara.kmm.members.member_photo.data.preference.repository.network.model.PreferenceNetworkModel
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import networkresult.toJsonElement

/**
 * Keeps no state beyond its three collaborators: a client is requested from the gateway on each
 * call, and the header supplier is invoked again for each request.
 */
class PreferenceApiImpl(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : PreferenceApi {

    override suspend fun fetchPreference(memberlogin: String): ApiResult<PreferenceNetworkModel> {
        // The base URL is concatenated directly, so it must end with a slash; login m1 yields base
        // plus api/preferences/m1, with the login inserted as is.
        val endpoint = apiDomains.getBaseUrl() + "api/preferences/${memberlogin}"

        return try {
            val client = gateway.createClient()

            val response = client.get {
                url(endpoint)
                // The same login is also sent as the profileids query parameter.
                parameter("profileids", memberlogin)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // Header values reflect the supplier's current result at request time, and
                    // each pair is appended, so a repeated key is sent twice rather than replaced.
                    soaHeaders().toHeaders().forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }

            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )

            try {
                if (responseData.code in 200..299) {
                    // The !! turns a null body into a NullPointerException, which the catch below
                    // reports as an ApiError with the status code.
                    val result = networkJson.decodeFromString<DataWrapper<List<PreferenceNetworkModel>>>(responseData.body!!)
                    // Calling first() here makes an empty data list throw inside this try, so it
                    // becomes an ApiError; the map after the outer try relies on the list being
                    // non-empty.
                    result.data.first()
                    ApiSuccess(result, responseData.code)
                } else {
                    // A non-2xx body that is not AppServerError JSON, such as a 500 with a
                    // plain-text page, fails to decode and falls to the catch below.
                    val errorBody =
                        networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.code,
                        error = errorBody,
                        message = errorBody.error.message
                    )
                }
            } catch (e: Exception) {
                // Reached only on decoding failures, where the status code is known but no error
                // body was parsed.
                ApiError(
                    code = responseData.code,
                    message = messageFor(e),
                )
            }
        } catch (e: Exception) {
            // Failures before a response is read, such as creating the client or sending the
            // request, are logged and wrapped without a status code.
            e.printStackTrace()
            ApiException(exception = e, message = messageFor(e))
        }.map {
            it.data.first()
        }
    }

    override suspend fun updateGarveVelSelection(
        memberlogin: String,
        value: String
    ): ApiResult<UpdatePreferenceResponseModel> {
        val endpoint = apiDomains.getBaseUrl() + "api/preferences/${memberlogin}"

        return try {
            val client = gateway.createClient()

            // Uses PUT on the same URL as the fetch, without the query parameter.
            val response = client.put {
                url(endpoint)
                // For value v the body is {"data":{"privacy":{"photo":"v"}}}.
                setBody(
                    mapOf(
                        "data" to mapOf(
                            "privacy" to mapOf(
                                "photo" to value
                            )
                        )
                    ).toJsonElement()
                )

                headers {
                    contentType(ContentType.parse("application/json"))
                    // The lambda's value shadows the method parameter, so here it is the header
                    // value, not the preference value.
                    soaHeaders().toHeaders().forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }

            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )

            try {
                // A 2xx response must carry an UpdatePreferenceResponseModel body; a 204 with
                // empty text fails to decode and is returned as ApiError with code 204.
                if (responseData.code in 200..299) {
                    val result =
                        networkJson.decodeFromString<UpdatePreferenceResponseModel>(responseData.body!!)
                    ApiSuccess(result, responseData.code)
                } else {
                    val errorBody =
                        networkJson.decodeFromString<AppServerError>(responseData.body!!)

                    ApiError(
                        code = responseData.code,
                        error = errorBody,
                        message = errorBody.error.message
                    )
                }
            } catch (e: Exception) {
                ApiError(
                    code = responseData.code,
                    message = messageFor(e),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException(exception = e, message = messageFor(e))
        }
    }

    override suspend fun updatePhonePrivacySetting(
        memberlogin: String,
        value: String
    ): ApiResult<UpdatePreferenceResponseModel> {
        // Same nesting as the photo update, with the value placed under data.privacy.phone.
        val map = mapOf(
            "data" to mapOf(
                "privacy" to mapOf(
                    "phone" to value
                )
            )
        )

        val endpoint = apiDomains.getBaseUrl() + "api/preferences/${memberlogin}"

        return try {
            val client = gateway.createClient()

            val response = client.put {
                url(endpoint)

                // setBody is not a HeadersBuilder member, so inside this block it resolves to the
                // enclosing request builder and sets the request body just as the photo update
                // does.
                headers {
                    // The body is set from within the headers block
                    setBody(map.toJsonElement())

                    contentType(ContentType.parse("application/json"))

                    soaHeaders().toHeaders().forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }

            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )

            try {
                if (responseData.code in 200..299) {
                    val result =
                        networkJson.decodeFromString<UpdatePreferenceResponseModel>(responseData.body!!)
                    ApiSuccess(result, responseData.code)
                } else {
                    val errorBody =
                        networkJson.decodeFromString<AppServerError>(responseData.body!!)

                    ApiError(
                        code = responseData.code,
                        error = errorBody,
                        message = errorBody.error.message
                    )
                }
            } catch (e: Exception) {
                ApiError(
                    code = responseData.code,
                    message = messageFor(e),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException(exception = e, message = messageFor(e))
        }
    }


}
