/*
 * Fetches lookup reference data from the member API with Ktor GET requests and wraps each outcome
 * in an ApiResult. Every method follows the same path. It builds the URL from the session base URL
 * plus a fixed path and merges the access token into freshly produced SOA headers. It then sends
 * the request, keeps the status and body text, and decodes that text. Transport failures become
 * ApiException2, non-2xx replies become ApiError carrying the decoded AppServerError, and any
 * decoding failure becomes ApiError with a generic message; filters travel as a JSON string in the
 * fq query parameter.
 */
package app.lookup.network

import com.zalvara.AppServerError
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCityByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCollegeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEducation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEmployerResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEthnicityResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseIndustry
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationState
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationStateByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CastBaseResponseModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLocation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.IncomeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedDistrict
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedStates
import app.network.ClientProvider
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import app.network.result.ApiError
import app.network.result.ApiException2
import app.network.result.ApiResult
import app.network.result.ApiSuccess
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import lookup.network.ppmodel.AllLookupData
import member.session.AccessTokenProvider
import member.session.MemberSessionData

/**
 * Holds no mutable state of its own: each call reads the base URL, calls the soaHeaders factory
 * and reads the access token again, so a token that changes between calls is used on the next
 * request without rebuilding this object.
 */
class LookupRemoteApi(
    private val gateway: ClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val accessTokenProvider: AccessTokenProvider
) : LookupService {

    /**
     * Requests the education fieldset from the list/decorate endpoint with the mobile_native_reg
     * decorator and no fq filter. The other methods repeat this method's request and
     * result-mapping steps, changing only path, parameters and payload type.
     */
    override suspend fun fetchEducation(): ApiResult<BaseResponse<BaseEducation>> {
        // No separator is inserted between the base URL and the path, so getBaseUrl() is expected
        // to end with a slash; a base ending in "/v1/" yields a URL ending in
        // "/v1/api/list/decorate".
        val url = "${apiDomains.getBaseUrl()}api/list/decorate"
        // Built outside the try, so an exception thrown while producing the headers or reading the
        // token reaches the caller as an exception instead of becoming ApiException2. copy
        // replaces only accessToken and keeps every other field the factory produced.
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            // A client is requested from the gateway on every call rather than held in a field.
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter("fieldset", "education")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    // The JSON content type is set first, then each SOA header pair is appended to
                    // the same request.
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            // Only the status code and body text are kept, so the decoding step below works on a
            // plain string and no longer touches the HTTP response.
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            // Prints the trace to standard error; the caller still receives a result value, not
            // the exception.
            t.printStackTrace()
            // Returning here means the decoding block below only runs after a response was
            // received.
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            // Any 2xx status takes the success branch. A 204 with an empty body gets here too,
            // fails to decode the empty string and ends in the catch below as ApiError(code =
            // 204).
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<BaseEducation>>(response.body!!),
                    response.code
                )
            } else {
                // A non-2xx body is parsed as AppServerError and its nested error.message becomes
                // the ApiError message; a 401 with a JSON error body yields ApiError(code = 401,
                // error, message).
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Searches colleges with a single fq filter that matches the query against full name, alias
     * and acronym.
     */
    override suspend fun fetchColleges(query: String): ApiResult<BaseResponse<BaseCollegeResponse>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                // Each of the three fields gets the escaped query between % signs behind a LIKE:
                // prefix; for the query IIT every field reads "LIKE:%IIT%". Escaping keeps a quote
                // in the query from closing the JSON string early, and Ktor URL-encodes the whole
                // fq value when it builds the query string.
                parameter(
                    "fq",
                    "{\"colleges\":{\"full_name\":\"LIKE:%${escapeJson(query)}%\",\"alias\":\"LIKE:%${escapeJson(query)}%\",\"acronym\":\"LIKE:%${escapeJson(query)}%\"}}"
                )
                parameter("fieldset", "colleges")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        // Same mapping as fetchEducation: 2xx decodes to the typed college payload, other codes to
        // AppServerError, failures to ApiError.
        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<BaseCollegeResponse>>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Asks the lookup/decorate endpoint for the state level of one country with list_type
     * frequent. The country is wrapped in a one-element JSON array; for IN the filter starts
     * {"location":{"country": ["IN"],"hierarchy":"state".
     */
    override suspend fun fetchLocationByFrequency(
        country: String
    ): ApiResult<BaseResponse<GenericLocation<BaseLocationStateByFrequency<String>>>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup/decorate"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter(
                    "fq",
                    "{\"location\":{\"country\": [\"$country\"],\"hierarchy\":\"state\", \"list_type\": \"frequent\" }}"
                )
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            // The decoded shape nests BaseResponse, GenericLocation and
            // BaseLocationStateByFrequency of String; a reply that does not fit this shape ends in
            // the catch below.
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<GenericLocation<BaseLocationStateByFrequency<String>>>>(
                        response.body!!
                    ),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Searches employers like fetchColleges does, but under the employers key and matching only
     * full name and acronym.
     */
    override suspend fun fetchEmployers(query: String): ApiResult<BaseResponse<BaseEmployerResponse>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                // The same escaped query fills both LIKE patterns, so a query of Acme produces
                // "LIKE:%Acme%" for full_name and for acronym.
                parameter(
                    "fq",
                    "{\"employers\":{\"full_name\":\"LIKE:%${escapeJson(query)}%\",\"acronym\":\"LIKE:%${escapeJson(query)}%\"}}"
                )
                parameter("fieldset", "employers")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<BaseEmployerResponse>>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Narrows the location filter to one state within one country and asks for the city hierarchy
     * with list_type frequent; country and state each go into a one-element array.
     */
    override suspend fun fetchCities(
        country: String, state: String
    ): ApiResult<BaseResponse<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup/decorate"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter(
                    "fq",
                    "{\"location\":{\"country\": [\"$country\"], \"state\": [\"$state\"], \"hierarchy\":\"city\", \"list_type\": \"frequent\"}}"
                )
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                // The city payload nests BaseStates of BaseCityByFrequency inside
                // BaseLocationState; it differs from the state-level type decoded by
                // fetchLocationByFrequency.
                ApiSuccess(
                    json.decodeFromString<BaseResponse<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>>(
                        response.body!!
                    ),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Filters ethnicity by country, mother tongue and religion against the plain lookup endpoint
     * with no decorator. Here each value is a plain JSON string, not an array like in the location
     * filters.
     */
    override suspend fun fetchEthnicity(
        country: String, motherTongue: String, religion: String
    ): ApiResult<BaseResponse<BaseEthnicityResponse>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter(
                    "fq",
                    "{\"ethnicity\":{\"country\": \"$country\",\"mother_tongue\":\"$motherTongue\", \"religion\": \"$religion\"}}"
                )
                parameter("fieldset", "ethnicity")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<BaseEthnicityResponse>>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Uses the same country and state filter as fetchCities, but with hierarchy district and no
     * list_type field, and decodes into NestedStates of NestedDistrict.
     */
    override suspend fun fetchDistricts(
        country: String, state: String
    ): ApiResult<BaseResponse<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup/decorate"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter(
                    "fq",
                    "{\"location\":{\"country\": [\"$country\"],\"state\": [\"$state\"],\"hierarchy\":\"district\"}}"
                )
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>>(
                        response.body!!
                    ),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Filters castes by religion and mother tongue with list_type frequent. The parameter order
     * here is religion first, the reverse of fetchEthnicity, so callers must pass arguments in
     * this method's order.
     */
    override suspend fun fetchCastes(
        religion: String, motherTongue: String
    ): ApiResult<BaseResponse<CastBaseResponseModel>> {
        val url = "${apiDomains.getBaseUrl()}api/lookup"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                // Unlike fetchEthnicity, this filter has no country field, only religion,
                // mother_tongue and list_type.
                parameter(
                    "fq",
                    "{\"caste\":{\"religion\": \"$religion\",\"mother_tongue\": \"$motherTongue\", \"list_type\":\"frequent\"}}"
                )
                parameter("fieldset", "caste")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<CastBaseResponseModel>>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Reads the income list for one country through the plain list endpoint. The filter key is
     * country_id, not the country key used by the location and ethnicity filters.
     */
    override suspend fun fetchIncome(country: String): ApiResult<BaseResponse<IncomeResponse>> {
        val url = "${apiDomains.getBaseUrl()}api/list"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter("fieldset", "income")
                parameter("fq", "{\"income\":{\"country_id\":\"$country\"}}")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<IncomeResponse>>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Fetches the industry_occupation fieldset with the mobile_native_reg decorator and no filter,
     * mirroring fetchEducation apart from the fieldset and payload type.
     */
    override suspend fun fetchIndustries(): ApiResult<BaseResponse<BaseIndustry>> {
        val url = "${apiDomains.getBaseUrl()}api/list/decorate"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                parameter("fieldset", "industry_occupation")
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<BaseResponse<BaseIndustry>>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    /**
     * Sends the known lookup version to the fields-options endpoint. The reply is decoded directly
     * as AllLookupData rather than wrapped in BaseResponse like the other calls.
     */
    override suspend fun checkLookupVersion(lookUpVersion: String?): ApiResult<AllLookupData> {
        val url = "${apiDomains.getBaseUrl()}api/lookup/fields-options"
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        val response = try {
            val client = gateway.createClient()
            val httpResponse = client.get {
                url(url)
                // Ktor's parameter skips null values, so a null lookUpVersion sends the request
                // with no version query parameter at all.
                parameter("version", lookUpVersion)
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            NetworkResponseData(httpResponse.status.value, httpResponse.bodyAsText())
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            t.printStackTrace()
            return ApiException2(exception = t, msg = NetworkErrorMessages.messageFor(t))
        }

        return try {
            // Error handling matches the other methods, so a caller checking the version gets
            // ApiException2 for a transport failure and ApiError for a bad status or an unreadable
            // body.
            if (response.code in 200..299) {
                ApiSuccess(
                    json.decodeFromString<AllLookupData>(response.body!!),
                    response.code
                )
            } else {
                val error = json.decodeFromString<AppServerError>(response.body!!)
                ApiError(code = response.code, error = error, message = error.error.message)
            }
        } catch (e: Exception) {
            ApiError(code = response.code, message = NetworkErrorMessages.messageFor(e))
        }
    }

    private fun escapeJson(value: String): String = buildString {
        for (c in value) {
            when {
                c == '"' -> append("\\\"")
                c == '\\' -> append("\\\\")
                c < ' ' -> append("\\u").append(c.code.toString(16).padStart(4, '0'))
                else -> append(c)
            }
        }
    }

    companion object
}
