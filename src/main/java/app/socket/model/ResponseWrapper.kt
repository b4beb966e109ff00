package app.socket.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.t_2

/**
 * Wrapper to parse the envelope {"model": "...", "data": {...}}
 */
@Serializable
data class ResponseWrapper(
    val model: String,
    val data: t_2 // Keep data as raw JSON
)
