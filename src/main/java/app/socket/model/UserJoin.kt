package app.socket.model

import kotlinx.serialization.Serializable

/** The socket's answer on joining an event: entered, still waiting (and how long), or ended. */
@Serializable
data class UserJoin(
    val enterEvent: Boolean? = null,
    val eventEnded: Boolean? = null,
    val waitTime: Long? = null,
    val waitingExtended: Boolean? = null
) : SocketResponse()
