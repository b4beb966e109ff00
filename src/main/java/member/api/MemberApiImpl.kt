/*
 * Fetches and updates a search's refine choices over HTTP with Ktor, and returns each outcome as a
 * Result holding the response body text. Both public calls go through call, which opens a fresh
 * client from the ClientProvider, runs the request on the calling thread and closes the client
 * afterwards. The URL and the SOA headers are looked up again for every request, so a changed base
 * URL or header set applies from the next call on.
 */
package member.api

import app.network.ClientProvider
import app.refine.mapping.toFieldsetJson
import com.zalvara.SoaHeaders
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.coroutines.runBlocking
import member.session.MemberSessionData

/** The refine calls on the members API's domain, with the SOA headers current at each call. */
class MemberApiImpl(
    private val networkGateway: ClientProvider,
    private val soaHeadersProvider: () -> SoaHeaders,
    private val apiDomainDataSource: MemberSessionData
) : MemberApi {

    /**
     * A getter, not a stored value, so the base URL is read on each call; a base ending in "/" is
     * followed directly by search/refine.
     */
    private val refineUrl: String get() = apiDomainDataSource.getBaseUrl() + "search/refine"

    override fun getRefine(searchKey: String, evtRef: String): Result<String> = call {
        get(refineUrl) {
            // The provider is invoked on every request, so each call carries the headers current
            // at that moment.
            headers { soaHeadersProvider().toHeaders().forEach { (key, value) -> append(key, value) } }
            parameter("key", searchKey)
            parameter("evt_ref", evtRef)
        }
    }

    override fun updateRefine(searchKey: String, evtRef: String, facetKey: String, options: List<String>): Result<String> = call {
        submitForm(refineUrl, parameters {
            append("key", searchKey)
            append("evt_ref", evtRef)
            append("refined_cluster", facetKey)
            append("refined_action", "insert")
            append("refined_options", toFieldsetJson(options))
        }) {
            headers { soaHeadersProvider().toHeaders().forEach { (key, value) -> append(key, value) } }
        }
    }

    /**
     * runBlocking holds the calling thread until the body is read, and use closes the client even
     * when the request throws.
     */
    private fun call(request: suspend io.ktor.client.HttpClient.() -> HttpResponse): Result<String> = runCatching {
        runBlocking {
            networkGateway.createClient().use { client ->
                val response = client.request()
                // A non-2xx status becomes a failure: a 404 throws "refine answered 404", and
                // runCatching turns that into Result.failure, so the body is read only on success.
                if (!response.status.isSuccess()) error("refine answered ${response.status.value}")
                response.bodyAsText()
            }
        }
    }
}
