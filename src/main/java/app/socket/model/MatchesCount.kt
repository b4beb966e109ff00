/*
 * Serializable payload of available, matched and pending counts; it does not extend
 * SocketResponse.
 */
package app.socket.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchesCount(
    val available: Int,
    val matched: Int,
    val pending: Int
)
