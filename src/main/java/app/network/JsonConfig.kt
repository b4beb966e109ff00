/*
 * A shared top-level Json that tolerates unknown keys, lenient syntax and coerced inputs.
 */
package app.network

import kotlinx.serialization.json.Json

/** Shared, lenient JSON configuration. */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    encodeDefaults = false
    explicitNulls = true
}
