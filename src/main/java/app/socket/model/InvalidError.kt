/*
 * Serializable SocketResponse that carries only an error message string.
 */
package app.socket.model

import kotlinx.serialization.Serializable

@Serializable
data class InvalidError(
    val errorMessage: String
) : SocketResponse()
