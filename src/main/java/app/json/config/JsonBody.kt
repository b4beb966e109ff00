/*
 * Registers a kotlinx Json codec for one content type on a Ktor client's content negotiation. The
 * default config is lenient, writes compact output and always encodes default property values.
 */
package app.json.config

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config as ContentNegotiationConfig
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.serialization as register
import kotlinx.serialization.json.Json

private val DefaultJson = Json {
    encodeDefaults = true
    isLenient = true
    allowSpecialFloatingPointValues = true
    allowStructuredMapKeys = true
    prettyPrint = false
    useArrayPolymorphism = false
}

fun ContentNegotiationConfig.registerJsonContent(
    json: Json = DefaultJson,
    contentType: ContentType = ContentType.Application.Json
) {
    register(contentType, json)
}
