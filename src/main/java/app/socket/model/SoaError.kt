package app.socket.model

import kotlinx.serialization.Serializable

/** An error the backend reports over the socket, named by its short code. */
@Serializable
data class SoaError(val messageShortcode: String? = null, val message: String? = null) : SocketResponse()
