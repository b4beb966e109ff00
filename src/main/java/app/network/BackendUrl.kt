package app.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The setting that points the app's backend calls at another server: the system property
 * [PROPERTY] holds a base URL (e.g. http://127.0.0.1:41234/). When it is set, every request the
 * app's HTTP clients make (Retrofit base URLs, absolute URLs in API declarations, Ktor calls) goes
 * to that server instead, keeping its path and query. When it is not set, URLs are left as they are.
 */
object BackendUrl {
    const val PROPERTY = "app.backend.url"

    /** The server the setting names, or null. */
    @JvmStatic
    fun target(): HttpUrl? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()

    /** [url] moved onto the server the setting names (unchanged when the setting is absent). */
    @JvmStatic
    fun apply(url: String): String {
        val parsed = url.toHttpUrlOrNull() ?: return url
        return apply(parsed).toString()
    }

    @JvmStatic
    fun apply(url: HttpUrl): HttpUrl {
        val target = target() ?: return url
        val builder = url.newBuilder()
        if (url.host != target.host || url.port != target.port) {
            builder.scheme(target.scheme).host(target.host).port(target.port)
                .encodedPath(target.encodedPath.trimEnd('/') + url.encodedPath)
        }
        // The stand-in's HTTP server (java.net.URI) refuses a query with raw {, }, [, ], ", |:
        // each parameter goes fully percent-encoded.
        if (url.querySize > 0) {
            builder.query(null)
            for (i in 0 until url.querySize) builder.addQueryParameter(url.queryParameterName(i), url.queryParameterValue(i))
        }
        return builder.build()
    }

    /** An OkHttp interceptor that sends each request where the setting points. */
    @JvmStatic
    fun interceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val moved = apply(request.url)
        chain.proceed(if (moved == request.url) request else request.newBuilder().url(moved).build())
    }
}
