/*
 * Serializes name/value pairs into an ampersand-joined query string, percent-encoding names and
 * values with spaces as '+'.
 */
package app.params

import io.ktor.http.encodeURLParameter

public fun List<Pair<String, String?>>.toQueryString(): String = buildString {
  appendQueryString(this)
}

@PublishedApi
internal fun List<Pair<String, String?>>.appendQueryString(out: Appendable) {
  joinTo(out, "&") { (name, value) ->
    val key = name.encodeURLParameter(spaceToPlus = true)
    // A null value emits the bare key with no '='. For example, [("a b","1"),("c",null)] gives
    // a+b=1&c.
    if (value != null) "$key=${value.encodeURLParameterValue()}" else key
  }
}

internal fun ParametersBuilder.buildQueryString(): String =
  entries().flatMap { (key, values) ->
    values.map { key to it }
  }.toQueryString()

/** A query value percent-encoded as the query's names are, spaces as '+'. */
internal fun String.encodeURLParameterValue(): String = encodeURLParameter(spaceToPlus = true)
