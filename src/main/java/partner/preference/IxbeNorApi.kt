/*
 * Calls the partner preference endpoints through a Ktor client and turns each HTTP response into
 * an ApiResult. The interface's default methods forward to three abstract calls, which IxbeNorApi2
 * implements. Each call builds its URL from the session's memberEmail value and the member login,
 * and sends a JSON content type plus the SOA headers. A 2xx body is decoded as the expected
 * wrapper and any other status as AppServerError. Decode failures become ApiError with the HTTP
 * code, transport failures become ApiException2, and coroutine cancellation is rethrown.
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
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.FetchPartnerPreferencesResponseData
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.GetNorsaLioValidationRulesResponseData
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.PartnerRules
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import member.session.MemberSessionData

interface IxbeNorApi {
    suspend fun fetchPartner(
        memberLogin: String,
    ): ApiResult<Partner> = fetchPartnerPreferencesData(memberLogin)

    /**
     * The non-null body is forwarded unchanged to the implementation, whose body parameter is
     * nullable.
     */
    suspend fun updatePreferences(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement,
    ): ApiResult<DataWrapper<Int>> = updatePartnerPreferencesData(memberLogin, updateRequestBodyJsonElement)

    suspend fun fetchPartnerRules(
        memberLogin: String,
    ): ApiResult<PartnerRules> = getValidationRules(memberLogin)

    suspend fun fetchPartnerPreferencesData(memberLogin: String): ApiResult<Partner>

    suspend fun updatePartnerPreferencesData(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement?
    ): ApiResult<DataWrapper<Int>>

    suspend fun getValidationRules(memberLogin: String): ApiResult<PartnerRules>
}

/**
 * soaHeaders is a function and is invoked on every request, so the header set is rebuilt for each
 * call.
 */
class IxbeNorApi2(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData
) : IxbeNorApi{

    override suspend fun updatePartnerPreferencesData(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement?
    ): ApiResult<DataWrapper<Int>> {
        // The base and the path are joined with no separator, so memberEmail must end with '/';
        // the login is inserted into the path as is, without encoding.
        val url = "${apiDomains.memberEmail}api/preferences/$memberLogin"
        return try{
            // A client is obtained on every call and is not closed here.
            val client = gateway.createClient()
            val httpResponse = client.request(url){
                setBody(updateRequestBodyJsonElement)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // Each SOA header pair is appended, so a key already present gains an extra
                    // value rather than being replaced.
                    for ((key, value) in soaHeaders().toHeaders()){
                        append(key, value)
                    }
                }
                // The method can be set last because the request is sent only after the builder
                // block returns.
                method = HttpMethod.Put
            }
            // The body is read fully as text first, so the success path and the error path both
            // parse the same string.
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                // Only 2xx counts as success; a 204 still tries to decode its body, and an empty
                // body fails decoding and ends in the inner catch as ApiError with code 204.
                if(response.code in 200..299){
                    ApiSuccess(data = networkJson.decodeFromString<DataWrapper<Int>>(response.body!!), code = response.code)
                }else{
                    // A non-2xx body must be AppServerError JSON; a non-JSON error page fails to
                    // decode and falls to the inner catch, keeping the status code but losing the
                    // server message.
                    val error = networkJson.decodeFromString<AppServerError>(response.body!!)
                    ApiError(code = response.code, error = error, message = error.error.message)
                }
            }catch (e: Exception){
                // This inner catch handles a response that arrived but could not be decoded,
                // keeping the real HTTP code, apart from the transport failures caught below.
                ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
            }
        }catch (e: CancellationException){
            throw e
        }catch (e: Exception){
            e.printStackTrace()
            // Reached when no response exists, such as on a connection error, so there is no HTTP
            // code to report.
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Both GET calls send fieldset=partner and profileids set to the login, which is already in
     * the path.
     */
    private fun mapOfQueryParams(memberLogin: String): Map<String,String> =
        mapOf("fieldset" to "partner", "profileids" to memberLogin)

    override suspend fun fetchPartnerPreferencesData(memberLogin: String): ApiResult<Partner> {
        val url = "${apiDomains.memberEmail}api/preferences/$memberLogin"
        val params = mapOfQueryParams(memberLogin)
        // The type is declared explicitly because the try and catch branches yield different
        // ApiResult subtypes.
        val result: ApiResult<DataWrapper<List<FetchPartnerPreferencesResponseData>>> = try{
            val client = gateway.createClient()
            val httpResponse = client.request(url){
                for ((key, value) in params){
                    parameter(key, value)
                }
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()){
                        append(key, value)
                    }
                }
                method = HttpMethod.Get
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                if(response.code in 200..299){
                    ApiSuccess(
                        data = networkJson.decodeFromString<DataWrapper<List<FetchPartnerPreferencesResponseData>>>(response.body!!),
                        code = response.code
                    )
                }else{
                    val error = networkJson.decodeFromString<AppServerError>(response.body!!)
                    ApiError(code = response.code, error = error, message = error.error.message)
                }
            }catch (e: Exception){
                ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
            }
        }catch (e: CancellationException){
            throw e
        }catch (e: Exception){
            e.printStackTrace()
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
        // Only the first entry's partner is kept; if the data list is empty, first() throws
        // NoSuchElementException, which is caught and returned as ApiException2.
        return try {
            result
                .map {
                    it.data.first().partner
                }
        }catch (e: NoSuchElementException){
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
    }

    override suspend fun getValidationRules(memberLogin: String): ApiResult<PartnerRules> {
        // Same base and unencoded login as the other calls, with a validation-rules suffix.
        val url = "${apiDomains.memberEmail}api/preferences/$memberLogin/validation-rules"
        val params = mapOfQueryParams(memberLogin)
        val result: ApiResult<DataWrapper<GetNorsaLioValidationRulesResponseData>> = try{
            val client = gateway.createClient()
            val httpResponse = client.request(url){
                for ((key, value) in params){
                    parameter(key, value)
                }
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in soaHeaders().toHeaders()){
                        append(key, value)
                    }
                }
                method = HttpMethod.Get
            }
            val response = NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())

            try {
                if(response.code in 200..299){
                    ApiSuccess(
                        data = networkJson.decodeFromString<DataWrapper<GetNorsaLioValidationRulesResponseData>>(response.body!!),
                        code = response.code
                    )
                }else{
                    val error = networkJson.decodeFromString<AppServerError>(response.body!!)
                    ApiError(code = response.code, error = error, message = error.error.message)
                }
            }catch (e: Exception){
                ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
            }
        }catch (e: CancellationException){
            throw e
        }catch (e: Exception){
            e.printStackTrace()
            ApiException2(exception = e, message = NetworkErrorMessages.messageFor(e))
        }
        // Unlike the partner fetch, nothing is caught around map here, since the lambda only reads
        // a property.
        return result
            .map {
                it.data.partner
            }
    }
}
