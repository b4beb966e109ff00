package app.socket.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Wrapper to parse the envelope {"model": "...", "data": {...}}
 */
@Serializable
data class ResponseWrapper(
    val model: String,
    val data: JsonElement // Keep data as raw JSON
)
