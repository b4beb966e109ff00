/*
 * Serializable error payload with message, type and numeric code; unlike most models here, it does
 * not extend SocketResponse.
 */
package app.socket.model

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val msg: String,
    val type: String,
    val code: Int
)
