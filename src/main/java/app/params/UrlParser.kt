package app.params

import io.ktor.http.Parameters
import io.ktor.http.Url

/**
 * Splits a deep-link URL into its parts: the handlers read its query parameters, either as a
 * map of each key's first value (queryParams) or as all values of each key (query()).
 */
object UrlParser {

    /** A URL that cannot be parsed gives a result with no parameters. */
    fun parse(url: String): ParsedUrl {
        val parameters = runCatching { Url(url).parameters }.getOrDefault(Parameters.Empty)
        return ParsedUrl(parameters)
    }

    class ParsedUrl(private val parameters: Parameters) {

        /** The first value of each query key; "?a=1&a=2" gives a=1. */
        val queryParams: Map<String, String?>
            get() = parameters.names().associateWith { parameters[it] }

        /** Every query key with all its values, in the order of the URL. */
        fun query(): Parameters = parameters
    }
}
