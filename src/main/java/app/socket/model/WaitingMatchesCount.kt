package app.socket.model

import kotlinx.serialization.Serializable

/** How many matches are still there to meet while waiting. */
@Serializable
data class WaitingMatchesCount(val count: Count) : SocketResponse() {
    @Serializable
    data class Count(val count: Int)
}
