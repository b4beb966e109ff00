/*
 * Socket response for a closed connection; the reason is optional and defaults to null.
 */
package app.socket.model

data class Disconnected(
    val reason: String? = null
):SocketResponse()
