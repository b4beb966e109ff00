/*
 * Wraps the member photo endpoints: fetching a member's photos, marking one as the profile photo,
 * saving a new photo and deleting one, all sent to one per-member URL built from the session's
 * base URL. Each method builds a fresh client from the gateway, adds a JSON content type and the
 * SOA header pairs, and reads the status code and body text into NetworkResponseData. The result
 * is then sorted into three outcomes: ApiSuccess for a decoded 2xx body, ApiError carrying the
 * HTTP code when the server rejects the call or the body can't be decoded, and ApiException2 when
 * the request itself fails. No mutable state is kept between calls.
 */
package app.photo.upload

import member.session.MemberSessionData
import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.json as networkJson
import app.network.messageFor
import apiresult.map
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import networkresult.toJsonElement
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess

/**
 * soaHeaders is a function, not a value, and is invoked while each request is built, so every
 * request uses whatever headers it returns at that moment.
 */
class MemberPhotoApi2(
    private val gateway: ClientProvider, private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
) : MemberPhotoApi {
    /**
     * Sends a GET whose only query parameter, photo_options, carries the options map converted by
     * toJsonElement.
     */
    override suspend fun getMemberPhotos(memberlogin: String): ApiResult<MemberPhotosNetworkModel> {

        val photoOptions = mapOf(
            "blur" to false,
            "fieldset" to listOf("photos", "count"),
            "file_extension" to "webp",
            "size" to listOf("medium", "large", "small"),
        )
        // The prefix from getBaseUrl() is joined with no separator, so it must end with a
        // slash.
        val url = apiDomains.getBaseUrl() + "api/photo/" + memberlogin
        // The wrapper holds a list, and the return below takes its first entry. An empty list is
        // checked inside the inner try, so it becomes an ApiError.
        val resultMemberPhotos: ApiResult<DataWrapper<List<MemberPhotosNetworkModel>>> =
            try {
                // Exceptions thrown while creating the client, sending the request or reading the
                // body land in the outer catch and become ApiException2, which carries no HTTP
                // status code.
                val response = gateway.createClient().get(url) {
                    parameter("photo_options", photoOptions.toJsonElement())
                    headers {
                        contentType(ContentType.parse("application/json"))
                        // Ktor's append adds a value rather than replacing one, so a header name
                        // that appears twice is sent with both values.
                        for ((key, value) in soaHeaders().toHeaders()) {
                            append(key, value)
                        }
                    }
                }
                // The status and full body text are captured before any decoding, so the inner
                // catch can still report the status code.
                val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
                // A null body hitting !!, a decode failure or an empty list are all caught here
                // and turned into an ApiError with the HTTP code and messageFor(e), but no server
                // error object.
                try {
                    // Only 2xx counts as success. A 204 with an empty body still goes through
                    // decoding, which throws, so it ends up as ApiError with code 204.
                    if (responseData.code in 200..299) {
                        ApiSuccess(
                            networkJson.decodeFromString<DataWrapper<List<MemberPhotosNetworkModel>>>(responseData.body!!)
                                .also { it.data.first() },
                            responseData.code
                        )
                    } else {
                        // A non-2xx body is expected to be AppServerError JSON. If, say, a 502
                        // comes back with an HTML page, decoding throws and the inner catch
                        // returns an ApiError without the error field.
                        val serverError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                        ApiError(
                            code = responseData.code,
                            error = serverError,
                            message = serverError.error.message
                        )
                    }
                } catch (e: Exception) {
                    ApiError(code = responseData.code, message = messageFor(e))
                }
            } catch (e: Exception) {
                // The stack trace is printed before the exception is wrapped, so transport
                // failures are logged while the caller still receives a value rather than a thrown
                // exception.
                e.printStackTrace()
                ApiException2(exception = e, message = messageFor(e))
            }
        // The photos come wrapped in a list; only the first entry is used.
        return resultMemberPhotos.map { it.data.first() }

    }

    /**
     * Sends a PUT to the same member URL. The body sets profile_photo to true and the fq query
     * parameter picks the photo by order. For example, index 2 sends fq as
     * {"photos":{"photo_order":2}}.
     */
    override suspend fun makeProfilePhoto(
        memberlogin: String, index: Int
    ): ApiResult<MakeProfilePhotoResponse> {
        val url = apiDomains.getBaseUrl() + "api/photo/" + memberlogin

        val params = mapOf(
            "data" to mapOf("profile_photo" to true)
        )

        val fq = mapOf("photos" to mapOf("photo_order" to index))

        // The result is classified the same way as in getMemberPhotos, but the decoded response is
        // returned directly with no list unwrapping.
        val result: ApiResult<MakeProfilePhotoResponse> = try {
            val response = gateway.createClient().put(url) {
                setBody(params.toJsonElement())
                parameter("fq", fq.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    ApiSuccess(
                        networkJson.decodeFromString<MakeProfilePhotoResponse>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val serverError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.code,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = messageFor(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(exception = e, message = messageFor(e))
        }

        return result
    }

    /**
     * Sends a POST with the caller's payload converted as-is and no query parameters. The
     * conversion runs inside the request builder, so any exception it throws becomes
     * ApiException2.
     */
    override suspend fun savePhotoToMember(
        memberlogin: String,
        payload: Map<String, Any?>
    ): ApiResult<SavePhotoToMemberResponseModel> {
        val url = apiDomains.getBaseUrl() + "api/photo/" + memberlogin
        val resultSavePhoto: ApiResult<SavePhotoToMemberResponseModel> =
            try {
                // A POST to the same URL that getMemberPhotos reads with GET. The HTTP method
                // alone separates the save from the fetch.
                val response = gateway.createClient().post(url) {
                    setBody(payload.toJsonElement())
                    headers {
                        contentType(ContentType.parse("application/json"))
                        for ((key, value) in soaHeaders().toHeaders()) {
                            append(key, value)
                        }
                    }
                }
                val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
                try {
                    if (responseData.code in 200..299) {
                        ApiSuccess(
                            networkJson.decodeFromString<SavePhotoToMemberResponseModel>(responseData.body!!),
                            responseData.code
                        )
                    } else {
                        // A rejected save reports the message from the server error as the
                        // ApiError message, so callers can show it directly.
                        val serverError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                        ApiError(
                            code = responseData.code,
                            error = serverError,
                            message = serverError.error.message
                        )
                    }
                } catch (e: Exception) {
                    ApiError(code = responseData.code, message = messageFor(e))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ApiException2(exception = e, message = messageFor(e))
            }
        return resultSavePhoto
    }

    /**
     * Sends a DELETE to the member URL. Unlike makeProfilePhoto, which picks the photo with the fq
     * query parameter, this call names the photo in the JSON body.
     */
    override suspend fun deletePhoto(
        memberlogin: String, index: Int
    ): ApiResult<PhotoDeleteResponseModel> {
        val url = apiDomains.getBaseUrl() + "api/photo/" + memberlogin

        // For example, index 0 produces the body {"data":{"photo_order":0}}.
        val params = mapOf("data" to mapOf("photo_order" to index))

        val result: ApiResult<PhotoDeleteResponseModel> = try {
            val response = gateway.createClient().delete(url) {
                setBody(params.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            // The body text is read here regardless of status, so a failure while reading the body
            // is still handled by the outer catch.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    ApiSuccess(
                        networkJson.decodeFromString<PhotoDeleteResponseModel>(responseData.body!!),
                        responseData.code
                    )
                } else {
                    val serverError = networkJson.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(
                        code = responseData.code,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = messageFor(e))
            }
        } catch (e: Exception) {
            // The message comes from messageFor(e), so the text callers see depends on that helper
            // rather than on the raw exception.
            e.printStackTrace()
            ApiException2(exception = e, message = messageFor(e))
        }
        return result

    }

}
