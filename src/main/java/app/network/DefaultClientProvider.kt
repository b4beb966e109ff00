package app.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

/**
 * Default [ClientProvider]: the OkHttp engine with the given [interceptors] and network interceptors,
 * JSON content negotiation, and full request/response logging when [debug] is set.
 */
class DefaultClientProvider(
    private val debug: Boolean,
    private val interceptors: List<Interceptor>,
    private val networkInterceptor: List<Interceptor>,
) : ClientProvider {

    override fun createClient(): HttpClient {
        return HttpClient(OkHttp) {
            // 30-second timeouts (seconds) for every phase of a call.
            engine {
                config {
                    // callTimeout caps the whole call at 30 seconds, including the connect, read
                    // and write phases together.
                    callTimeout(30, TimeUnit.SECONDS)
                    connectTimeout(30, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                }
                // Application interceptors run once per call. Network interceptors run for each
                // network request, so they also see redirects and retries.
                // The backend setting (app.backend.url) sends every call of this client to its server.
                addInterceptor(BackendUrl.interceptor())
                interceptors.forEach { addInterceptor(it) }
                networkInterceptor.forEach { addNetworkInterceptor(it) }
            }
            install(ContentNegotiation) {
                // Matches the shared json in JsonConfig; change both together.
                json(Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    coerceInputValues = true
                    encodeDefaults = false
                    // Properties still at their default are omitted, but nullable ones set to null
                    // are written as null.
                    explicitNulls = true
                })
            }
            install(Logging) {
                level = if (debug) LogLevel.ALL else LogLevel.NONE
            }
        }
    }
}
