/*
 * Base class for the URL processors. Its rebuildUrl reads the query, keeps one value per key,
 * Base64-decodes the three tracking keys, then rejoins path, query and fragment into one string.
 */
package deeplink

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url

abstract class AbstractUrlProcessor(val base64: Base64Codec) : UrlProcessor {
    /**
     * Only these keys are decoded; keys not in the query are left out rather than added.
     */
    private val trackingKeys = listOf("atact", "evt_ref", "ml")

    /**
     * Rebuilds [url] keeping the first value of each query parameter, with the tracking
     * parameters Base64-decoded. Parameters are appended without URL encoding.
     */
    fun rebuildUrl(url: String): String {
        val parsed = Url(url)
        val map = mutableMapOf<String, String>()
        // Keys keep their order in the query because mutableMapOf is insertion-ordered, so
        // "?x=1&x=2&ml=aGkh#f" becomes "?x=1&ml=hi!#f".
        parsed.parameters.forEach { key, values ->
            values.firstOrNull()?.let { map[key] = it }
        }
        trackingKeys.forEach { key ->
            map[key]?.let {
                map[key] = base64.decode(it)
            }
        }
        val builder = URLBuilder(parsed)
        // Query and fragment are cleared so build() yields only scheme, host and path, and both
        // can be added back below.
        builder.encodedParameters = ParametersBuilder()
        builder.encodedFragment = ""
        val utm = builder.build()
        val sb = StringBuilder()
        sb.append(utm.toString())
        var count = 0
        for ((key, value) in map) {
            if (count == 0) {
                sb.append("?")
            } else {
                sb.append("&")
            }
            sb.append("${key}=${value}")
            count++
        }
        // The fragment goes last so it follows the rebuilt query.
        if (parsed.encodedFragment.isNotEmpty()) {
            sb.append("#").append(parsed.encodedFragment)
        }
        return sb.toString()
    }
}
