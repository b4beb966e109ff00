/*
 * Sends registration requests to the member service whose base address is apiDomains.memberEmail
 * and turns each reply into an ApiResult. Every method follows the same path. It builds the URL
 * and a header set from soaHeaders() with a token override, encodes a JSON body, sends it with a
 * new client from clientProvider, and reads the status and body text into NetworkResponseData. A
 * 2xx status is decoded into the method's result type as ApiSuccess, and any other status is
 * decoded as AppServerError and returned as ApiError. A decoding failure yields an ApiError with
 * only the status code, and a failure before any response exists yields ApiException2.
 */
package app.registration.network

import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.network.ClientProvider
import app.network.NetworkResponseData
import app.network.json
import app.network.messageFor as errorMessageOf
import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.CreateProfileMetaData
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileCreateNetworkModelForReg2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfileUpdateAboutMeNetworkModelForReg2x3
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Reg2ProfileCreateResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.UpdateProfileAboutMeMetaData
import com.zalvara.kmm.members.registration_case_b.data.registration.repository.network.model.Reg2ProfileCreatedProfileUpdateResponse
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import member.session.AccessTokenProvider
import member.session.MemberSessionData
import networkresult.toJsonElement

/**
 * soaHeaders is a function, so each request takes the header values current at call time rather
 * than values captured at construction. accessTokenProvider is read only by createProfile and
 * updateProfileAboutMe; the other methods take the token as a parameter.
 */
internal class RegistrationApiClient(
    private val clientProvider: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider,
) : RegistrationNetworkApi {

    /**
     * POSTs a free-form payload to the user-save endpoint and decodes a 2xx reply as
     * ProfileRegisteredResponse.
     */
    override suspend fun registerProfile(
        payload: Map<String, Any>,
        accessToken: String,
        appInstanceId: String,
    ): ApiResult<ProfileRegisteredResponse> {
        // The path is appended directly to memberEmail, so that base must end in "/"; a base
        // ending in "/" gives ".../api/profiles/user-save".
        val urlStr = "${apiDomains.memberEmail}api/profiles/user-save"
        // copy keeps every other header field from the base set and replaces only the token and
        // app instance id with the caller's values.
        val customHeaders = soaHeaders().copy(
            accessToken = accessToken,
            appInstanceId = appInstanceId,
        ).toHeaders()

        // This outer try covers sending and reading the body; anything thrown here has no status
        // code to report.
        return try {
            val response = clientProvider.createClient().post {
                url(urlStr)
                setBody(payload.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    // Each custom header is appended after the content type is set.
                    for ((key, value) in customHeaders) {
                        append(key, value)
                    }
                }
            }
            // The whole body is read into a string here, so both the success and error branches
            // decode from the same text.
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // A 2xx reply whose body does not parse as ProfileRegisteredResponse falls into
                // the inner catch, so it comes back as ApiError carrying that 2xx code rather than
                // as ApiSuccess.
                if (responseData.code in 200..299) {
                    ApiSuccess(
                        json.decodeFromString<ProfileRegisteredResponse>(responseData.body!!),
                        responseData.code,
                    )
                } else {
                    // Non-2xx bodies are expected to match AppServerError; the returned message
                    // comes from its nested error.message.
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                // A response exists but its body could not be decoded, so the status code is kept
                // and the message comes from the exception.
                ApiError(code = responseData.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // No response was obtained, so the exception itself is wrapped instead of a status
            // code.
            ApiException2(exception = e, message = errorMessageOf(e))
        }
    }

    /**
     * PATCHes the payload to the contact record for memberlogin, overriding only the access token
     * in the headers.
     */
    override suspend fun updateProfile(
        memberlogin: String,
        accessToken: String,
        payload: Map<String, Any>,
    ): ApiResult<String> {
        // memberlogin is placed into the path as given, so any characters it contains go straight
        // into the URL.
        val urlStr = "${apiDomains.memberEmail}api/contacts/$memberlogin"
        val customHeaders = soaHeaders().copy(
            accessToken = accessToken,
        ).toHeaders()

        return try {
            val response = clientProvider.createClient().patch {
                url(urlStr)
                setBody(payload.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in customHeaders) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    // Decoding as String expects the body to be a quoted JSON string literal; an
                    // unquoted plain-text body fails and returns ApiError with the 2xx code.
                    ApiSuccess(json.decodeFromString<String>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(exception = e, message = errorMessageOf(e))
        }
    }

    /**
     * PATCHes a body of the form {"data": ..., "metadata": ...} to the profile for memberlogin;
     * the token comes from accessTokenProvider and becomes an empty string when absent.
     */
    override suspend fun createProfile(
        memberlogin: String,
        profileCreateNetworkModelForReg2: ProfileCreateNetworkModelForReg2,
        metadata: CreateProfileMetaData,
    ): ApiResult<Reg2ProfileCreateResponse> {
        // With encodeDefaults off, properties of the model still at their default values are left
        // out of data, while explicitNulls writes properties set to null as JSON null.
        val jsonSerializer = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = false
            explicitNulls = true
        }

        val data: JsonElement = jsonSerializer.encodeToJsonElement(
            profileCreateNetworkModelForReg2
        )

        val urlStr = "${apiDomains.memberEmail}api/profiles/$memberlogin"
        val customHeaders = soaHeaders().copy(
            accessToken = accessTokenProvider.accessToken.orEmpty(),
        ).toHeaders()


        // The device id is taken from a fresh soaHeaders() call and replaces the one in the
        // caller's metadata; a null id becomes an empty string.
        val regMetaData = metadata.copy(deviceId = soaHeaders().deviceId.orEmpty())
        // Metadata is encoded with the default Json instance, not with jsonSerializer, so the
        // settings above apply only to data.
        val metaDataElement = Json.encodeToJsonElement(
            regMetaData
        )

        // Both values are already JsonElements, so the map only wraps them under the two top-level
        // keys.
        val jsonBody = mapOf(
            "data" to data,
            "metadata" to metaDataElement,
        )

        return try {
            val response = clientProvider.createClient().patch {
                url(urlStr)
                // The body is attached to the request while its headers are being built.
                headers {
                    setBody(jsonBody.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in customHeaders) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // A 2xx reply is decoded as Reg2ProfileCreateResponse; any parse failure is
                // reported as ApiError with the 2xx code.
                if (responseData.code in 200..299) {
                    ApiSuccess(
                        json.decodeFromString<Reg2ProfileCreateResponse>(responseData.body!!),
                        responseData.code,
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(exception = e, message = errorMessageOf(e))
        }
    }

    /**
     * Uses the same URL and data/metadata envelope as createProfile, but decodes a 2xx reply as
     * Reg2ProfileCreatedProfileUpdateResponse.
     */
    override suspend fun updateProfileAboutMe(
        memberlogin: String,
        profileUpdateAboutMeNetworkModelForReg2x3: ProfileUpdateAboutMeNetworkModelForReg2x3,
        metadata: UpdateProfileAboutMeMetaData,
    ): ApiResult<Reg2ProfileCreatedProfileUpdateResponse> {
        // Only explicitNulls is set here, and this instance encodes both data and metadata, so
        // null properties in either appear as JSON null.
        val jsonSerializer = Json {
            explicitNulls = true
        }

        val data: JsonElement = jsonSerializer.encodeToJsonElement(
            profileUpdateAboutMeNetworkModelForReg2x3
        )

        val urlStr = "${apiDomains.memberEmail}api/profiles/$memberlogin"
        val customHeaders = soaHeaders().copy(
            accessToken = accessTokenProvider.accessToken.orEmpty(),
        ).toHeaders()


        // Unlike createProfile, no device id is injected, so the metadata is sent with the values
        // the caller supplied.
        val regMetaData = metadata.copy()
        val metaDataElement = jsonSerializer.encodeToJsonElement(
            regMetaData
        )

        val jsonBody = mapOf(
            "data" to data,
            "metadata" to metaDataElement,
        )

        return try {
            val response = clientProvider.createClient().patch {
                url(urlStr)
                // The body is attached to the request while its headers are being built.
                headers {
                    setBody(jsonBody.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in customHeaders) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Parse failures of a 2xx body end in the inner catch and return ApiError with
                // that status code.
                if (responseData.code in 200..299) {
                    ApiSuccess(
                        json.decodeFromString<Reg2ProfileCreatedProfileUpdateResponse>(responseData.body!!),
                        responseData.code,
                    )
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(exception = e, message = errorMessageOf(e))
        }
    }

    /**
     * POSTs an email to the guest validate endpoint with the caller's access token and returns the
     * 2xx body decoded as a JSON string.
     */
    override suspend fun fetchLoginToken(
        accessToken: String,
        email: String,
    ): ApiResult<String> {
        val urlStr = "${apiDomains.memberEmail}api/users/guest/validate"
        val customHeaders = soaHeaders().copy(
            accessToken = accessToken,
        ).toHeaders()

        // Produces the body {"data": {"email": "<email>"}}; the email is sent exactly as passed,
        // with no trimming or validation.
        val body = mapOf(
            "data" to mapOf(
                "email" to email,
            )
        )

        return try {
            val response = clientProvider.createClient().post {
                url(urlStr)
                setBody(body.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in customHeaders) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    // As in updateProfile, the success body must be a quoted JSON string; any
                    // other shape is returned as ApiError with the 2xx code.
                    ApiSuccess(json.decodeFromString<String>(responseData.body!!), responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    ApiError(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                ApiError(code = responseData.code, message = errorMessageOf(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached when the request or body read throws, for example when the connection fails,
            // so the result has no status code.
            ApiException2(exception = e, message = errorMessageOf(e))
        }
    }
}
