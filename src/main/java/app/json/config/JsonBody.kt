package app.json.config

import app.negotiation.ContentNegotiationConfig
import app.negotiation.serialization.register
import app.params.ContentType
import kotlinx.serialization.json.Json

private val DefaultJson = Json {
    e(true)
    h(true)
    c(true)
    d(true)
    i(false)
    j(false)
}

/**
 * Both arguments have defaults, so callers may pass another Json instance or content type.
 */
fun ContentNegotiationConfig.registerJsonContent(
    json: Json = DefaultJson,
    contentType: ContentType = ContentType.Application.Json
) {
    register(contentType, json)
}
